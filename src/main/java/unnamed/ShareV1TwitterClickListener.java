/*
 * Routes every click on its view to shareToTwitter of the ShareTabFragment it holds, without
 * reading the view.
 */
package unnamed;

import android.view.View;

final class ShareV1TwitterClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;

    private ShareV1TwitterClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sole way to build one; the constructor is private.
     */
    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1TwitterClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareToTwitter();
    }
}
