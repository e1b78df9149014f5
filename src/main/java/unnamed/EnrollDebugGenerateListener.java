/*
 * Package-private click listener that makes its EnrollDebugDialog generate mock device info into
 * the text field; bindViews attaches it to the generate button.
 */
package unnamed;

import android.view.View;

final class EnrollDebugGenerateListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugGenerateListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugGenerateListener(dialog);
    }

    @Override
    public void onClick(View view)
    {
        dialog.fetchDeviceInfo();
    }
}
