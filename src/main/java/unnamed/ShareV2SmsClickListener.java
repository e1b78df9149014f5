/*
 * Sends each click to ShareV2Fragment.shareBySms, which tries an sms: intent carrying the share
 * text and falls back to the chooser.
 */
package unnamed;

import android.view.View;

final class ShareV2SmsClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2SmsClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2SmsClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareBySms();
    }
}
