/*
 * Opens a fresh debug enroll dialog each time the debug-only button on the landing screen is
 * tapped.
 */
package unnamed;

import android.view.View;

/**
 * Attached only when debug settings are enabled.
 */
final class LandingEnrollClickListener implements View.OnClickListener {
    private final LandingFragment fragment;

    private LandingEnrollClickListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LandingFragment fragment) {
        return new LandingEnrollClickListener(fragment);
    }

    @Override public void onClick(View v) {
        // A new dialog is built on every click, so repeated taps can stack dialogs.
        new EnrollDebugDialog(fragment.getBaseActivity())
                .build()
                .show();
    }
}
