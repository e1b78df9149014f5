package unnamed;

import android.view.View;

/**
 * Forwards clicks on the "other" button to the fragment's shareViaChooser, which opens the system
 * chooser.
 */
final class ShareV1OtherClickListener implements View.OnClickListener{
    private final ShareTabFragment fragment;
    private ShareV1OtherClickListener(ShareTabFragment fragment) {
        this.fragment = fragment;
    }
    public static View.OnClickListener create(ShareTabFragment guide) {
        return new ShareV1OtherClickListener(guide);
    }
    @Override
    public void onClick(View v) {
        fragment.shareViaChooser();
    }
}
