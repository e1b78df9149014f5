/*
 * Package-private click listener that makes its EnrollDebugDialog fetch the real device info and
 * enroll it; bindViews attaches it to the set real button.
 */
package unnamed;

import android.view.View;

final class EnrollDebugSetRealListener
        implements View.OnClickListener
{
    private final EnrollDebugDialog dialog;

    private EnrollDebugSetRealListener(EnrollDebugDialog dialog)
    {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EnrollDebugDialog dialog)
    {
        return new EnrollDebugSetRealListener(dialog);
    }

    @Override
    public void onClick(View view)
    {
        dialog.fetchAndEnroll();
    }
}
