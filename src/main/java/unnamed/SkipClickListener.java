/*
 * Forwards a click on the view it is set on to the onboarding dialog's onSkip, which logs the skip
 * and ends onboarding.
 */
package unnamed;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
    private final OnboardingDialogFragment dialog;

    private SkipClickListener(OnboardingDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(OnboardingDialogFragment dialog) {
        return new SkipClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onSkip();
    }
}
