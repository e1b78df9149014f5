/*
 * Package-private click listener that asks its EnrollDebugDialog to copy the device info text; the
 * dialog attaches it to its copy button in bindViews.
 */
package unnamed;

import android.view.View;

final class EnrollDebugCopyListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugCopyListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugCopyListener(dialog);
    }

    @Override
    public void onClick(View v)
    {
        dialog.copyDeviceInfo();
    }
}
