package unnamed;

import android.view.View;

/**
 * Click listener that calls emailRealmFiles on the captured dialog; instances come only from create.
 */
final class EnrollDebugEmailListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugEmailListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugEmailListener(dialog);
    }

    @Override
    public void onClick(View v)
    {
        dialog.emailRealmFiles();
    }
}
