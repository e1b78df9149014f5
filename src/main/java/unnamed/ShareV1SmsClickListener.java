/*
 * Forwards every click to shareViaSms on the captured ShareTabFragment; the view argument is
 * unused.
 */
package unnamed;

import android.view.View;

final class ShareV1SmsClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;

    private ShareV1SmsClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null fragment is stored as is and throws only when a click arrives.
     */
    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1SmsClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareViaSms();
    }
}
