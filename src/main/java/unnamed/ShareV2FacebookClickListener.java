/*
 * Sends each click to ShareV2Fragment.shareToFacebook, which shows the Facebook link-share dialog
 * only while the host activity is alive.
 */
package unnamed;

import android.view.View;

final class ShareV2FacebookClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2FacebookClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory, since the constructor is private.
     */
    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2FacebookClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareToFacebook();
    }
}
