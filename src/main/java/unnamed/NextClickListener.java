/*
 * Forwards a click on the view it is set on to the onboarding dialog's onNext, which either moves
 * the pager forward or ends onboarding.
 */
package unnamed;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
    private final OnboardingDialogFragment dialog;

    private NextClickListener(OnboardingDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(OnboardingDialogFragment dialog) {
        return new NextClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onNext();
    }
}
