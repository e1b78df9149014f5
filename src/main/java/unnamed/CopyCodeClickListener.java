/*
 * Click listener that forwards a tap on the share-code view to the owning ShareTabFragment's
 * copyShareCode, holding that fragment as its only state.
 */
package unnamed;

import android.view.View;

final class CopyCodeClickListener implements View.OnClickListener {
    private final ShareTabFragment owner;

    private CopyCodeClickListener(ShareTabFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener of(ShareTabFragment owner) {
        return new CopyCodeClickListener(owner);
    }

    @Override public void onClick(View v) {
        owner.copyShareCode();
    }
}
