/*
 * Records the outcome of the rate-us prompt in the profile storage whenever its dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

final class RateUsDismissListener implements DialogInterface.OnDismissListener{
    private final RateUsDialog owner;

    private RateUsDismissListener(RateUsDialog owner)
    {
        this.owner=owner;
    }

    public static DialogInterface.OnDismissListener create(RateUsDialog owner)
    {
        return new RateUsDismissListener(owner);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // rated is true only after remind-me-later, which postpones the prompt; every other
        // dismissal finishes it.
        if (owner.rated) {
            owner.appRater.getProfileStorage().postponeRateUs();
        } else {
            owner.appRater.getProfileStorage().finishRateUs();
        }
    }
}
