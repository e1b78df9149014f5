package unnamed;

import android.view.View;

/**
 * Click listener that calls saveUrls on the captured dialog; instances come only from create.
 */
final class EnrollDebugUpdateUrlsListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugUpdateUrlsListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugUpdateUrlsListener(dialog);
    }

    @Override
    public void onClick(View v)
    {
        dialog.saveUrls();
    }
}
