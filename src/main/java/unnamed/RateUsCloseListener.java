/*
 * Click listener that closes the owning rate-us dialog through dismissDialog, ignoring the view.
 */
package unnamed;

import android.view.View;

final class RateUsCloseListener implements View.OnClickListener{
    private final RateUsDialog owner;

    private RateUsCloseListener(RateUsDialog owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(RateUsDialog owner)
    {
        return new RateUsCloseListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.dismissDialog();
    }
}
