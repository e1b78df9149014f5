/*
 * Bridges MaterialDialog's input callback to EditEmailDialog.submitEmail, carrying the email that
 * was current when the dialog was built.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

/**
* Callback when the user inputs something into the dialog.
*/
final class EditEmailInputCallback implements MaterialDialog.InputCallback {

    /**
     * The builder that owns submitEmail, not the MaterialDialog itself.
     */
    private final EditEmailDialog dialog;
    /**
     * Fixed at construction, so later edits to the field do not change what submitEmail compares
     * against.
     */
    private final String currentEmail;

    private EditEmailInputCallback(EditEmailDialog dialog, String currentEmail) {
        this.dialog = dialog;
        this.currentEmail = currentEmail;
    }

    /**
     * Returns the library interface type, so callers never depend on this class.
     */
    public static MaterialDialog.InputCallback create(EditEmailDialog dialog, String currentEmail) {
        return new EditEmailInputCallback(dialog, currentEmail);
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence input) {
        // Passes the shown MaterialDialog along so submitEmail can dismiss it.
        this.dialog.submitEmail(currentEmail, materialDialog, input);
    }
}
