package unnamed;

import android.view.View;

/**
 * Clicks go to the fragment's openMainMenu, which opens the sharing stats. The view is never read.
 */
final class ShareV1SharingStatsClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;

    private ShareV1SharingStatsClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1SharingStatsClickListener(guide);
    }

    @Override
    public void onClick(View v) {
        fragment.openMainMenu();
    }
}
