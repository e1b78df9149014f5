package unnamed;

import android.view.View;

/**
 * Click listener that calls restartApp on the captured dialog; instances come only from create.
 */
final class EnrollDebugRestartListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugRestartListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugRestartListener(dialog);
    }

    @Override
    public void onClick(View v)
    {
        dialog.restartApp();
    }
}
