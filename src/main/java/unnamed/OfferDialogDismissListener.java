/*
 * Shared dismiss listener that OfferInstallDialog registers in its constructor; it holds no dialog
 * reference, so one instance serves every dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class OfferDialogDismissListener implements DialogInterface.OnDismissListener{
    private static final OfferDialogDismissListener INSTANCE=new OfferDialogDismissListener();

    private OfferDialogDismissListener()
    {

    }

    public static DialogInterface.OnDismissListener getInstance()
    {
        return INSTANCE;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing to do when the offer dialog is dismissed
    }
}
