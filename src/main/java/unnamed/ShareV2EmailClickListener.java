/*
 * Sends each click to ShareV2Fragment.shareByEmail, which opens a mailto: send intent and falls
 * back to the chooser when no app handles it.
 */
package unnamed;

import android.view.View;

final class ShareV2EmailClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2EmailClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2EmailClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.shareByEmail();
    }
}
