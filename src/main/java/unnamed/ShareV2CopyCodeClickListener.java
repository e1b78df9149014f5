/*
 * Sends each click to ShareV2Fragment.copyShareCode, which fires the share-code click hook and
 * then calls shareCopier.shareDefault().
 */
package unnamed;

import android.view.View;

final class ShareV2CopyCodeClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2CopyCodeClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory over the private constructor.
     */
    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2CopyCodeClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.copyShareCode();
    }
}
