/*
 * Click listener that forwards every tap to the owning install dialog's onActionClicked; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

final class OfferDialogActionListener implements View.OnClickListener{
    private final OfferInstallDialog owner;

    private OfferDialogActionListener(OfferInstallDialog owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(OfferInstallDialog owner)
    {
        return new OfferDialogActionListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onActionClicked();
    }
}
