/*
 * Click listener that forwards every tap to the owning install dialog's onCloseClicked; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

final class OfferDialogCloseListener implements View.OnClickListener{
    private final OfferInstallDialog owner;

    private OfferDialogCloseListener(OfferInstallDialog owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(OfferInstallDialog owner)
    {
        return new OfferDialogCloseListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onCloseClicked();
    }
}
