/*
 * Sends each click to ShareV2Fragment.openSharingStats, which casts the host activity to
 * LoggedInActivity and so throws under any other host.
 */
package unnamed;

import android.view.View;

final class ShareV2SharingStatsClickListener implements View.OnClickListener{
    private final ShareV2Fragment fragment;

    private ShareV2SharingStatsClickListener(ShareV2Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareV2Fragment guide) {
        return new ShareV2SharingStatsClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.openSharingStats();
    }
}
