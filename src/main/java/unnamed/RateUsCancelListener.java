/*
 * Click listener that forwards every tap to the owning rate-us dialog's onNegativeClick, ignoring
 * the view.
 */
package unnamed;

import android.view.View;

final class RateUsCancelListener implements View.OnClickListener{
    private final RateUsDialog owner;

    private RateUsCancelListener(RateUsDialog owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(RateUsDialog owner)
    {
        return new RateUsCancelListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onNegativeClick();
    }
}
