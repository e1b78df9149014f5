/*
 * Click listener that forwards a tap on the share-link view to the owning ShareTabFragment's
 * shareViaLink, holding that fragment as its only state.
 */
package unnamed;

import android.view.View;

final class ShareLinkClickListener implements View.OnClickListener {
    private final ShareTabFragment owner;

    private ShareLinkClickListener(ShareTabFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener of(ShareTabFragment owner) {
        return new ShareLinkClickListener(owner);
    }

    @Override public void onClick(View v) {
        owner.shareViaLink();
    }
}
