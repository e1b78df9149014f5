/*
 * Click listener that forwards every tap to the owning rate-us dialog's onPositiveClick, ignoring
 * the view.
 */
package unnamed;

import android.view.View;

final class RateUsActionListener implements View.OnClickListener{
    private final RateUsDialog owner;

    private RateUsActionListener(RateUsDialog owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(RateUsDialog owner)
    {
        return new RateUsActionListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onPositiveClick();
    }
}
