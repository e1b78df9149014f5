/*
 * Sends each click to ShareV2Fragment.shareMore, which fires the other-share hook and opens the
 * plain-text chooser if any app can handle it.
 */
package unnamed;

import android.view.View;

final class ShareV2MoreClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2MoreClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2MoreClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareMore();
    }
}
