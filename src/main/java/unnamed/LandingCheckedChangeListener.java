/*
 * Records an analytics click when the landing screen's terms checkbox becomes checked.
 */
package unnamed;

import android.widget.CompoundButton;

/**
* Checked change listener for {@link LandingFragment}.
*/
final class LandingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Used only to reach its injected userSession.
     */
    private final LandingFragment fragment;

    private LandingCheckedChangeListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(LandingFragment fragment) {
        return new LandingCheckedChangeListener(fragment);
    }

    /**
     * Unchecking records nothing. Whether the box is ticked is read again at click time by
     * proceedIfTermsAccepted, not stored here.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Needs the fragment's injection to have run, which happens in onCreate before the
            // views exist.
            fragment.userSession.getClickAnalytics().onLegalCheckedLanding();
        }
    }
}
