/*
 * Sends each click on the share link text to ShareV2Fragment.shareLink, which fires its click hook
 * and hands the URL template to shareCopier.shareFormatted.
 */
package unnamed;

import android.view.View;

final class ShareV2LinkClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2LinkClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2LinkClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareLink();
    }
}
