/*
 * Click listener that ignores the clicked view and forwards each click to shareToFacebook on the
 * ShareTabFragment passed to create.
 */
package unnamed;

import android.view.View;

final class ShareV1FacebookClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;

    private ShareV1FacebookClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sole factory, since the constructor is private.
     */
    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1FacebookClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareToFacebook();
    }
}
