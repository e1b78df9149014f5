/*
 * Package-private click listener that makes its EnrollDebugDialog decode the pasted device info
 * and enroll it; bindViews attaches it to the set button.
 */
package unnamed;

import android.view.View;

final class EnrollDebugSetListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugSetListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugSetListener(dialog);
    }

    @Override
    public void onClick(View view)
    {
        dialog.importDeviceInfo();
    }
}
