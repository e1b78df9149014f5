/*
 * Routes the landing start-button tap to LandingFragment.proceedIfTermsAccepted.
 */
package unnamed;

import android.view.View;

/**
 * One instance is attached to the start button in bindViews.
 */
final class LandingStartClickListener implements View.OnClickListener {
    private final LandingFragment fragment;

    private LandingStartClickListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LandingFragment fragment) {
        return new LandingStartClickListener(fragment);
    }

    @Override public void onClick(View v) {
        // All terms and registration logic lives in the fragment.
        fragment.proceedIfTermsAccepted();
    }
}
