/*
 * Attached through ErrorDialogBuilder's dismissListener, so it runs after the base cleanup. It
 * posts a LogoutEvent on the default EventBus only when the error's code is AUTHENTICATION_FAILED;
 * putting the constant first keeps a null code from throwing.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.model.Error;
import org.greenrobot.eventbus.EventBus;

final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    private final Error error;

    private ErrorDialogDismissListener(Error error) {
        this.error = error;
    }

    public static DialogInterface.OnDismissListener create(Error error) {
        return new ErrorDialogDismissListener(error);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if ("AUTHENTICATION_FAILED".equals(error.code)) EventBus.getDefault().post(new LogoutEvent());
    }
}
