/*
 * Click listener that ignores the clicked view and calls shareViaEmail on the ShareTabFragment it
 * was created with.
 */
package unnamed;

import android.view.View;

final class ShareV1EmailClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;

    private ShareV1EmailClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only entry point, since the constructor is private.
     */
    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1EmailClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareViaEmail();
    }
}
