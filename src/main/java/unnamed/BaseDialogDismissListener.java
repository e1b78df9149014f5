/*
 * Runs when a BaseDialogBuilder's dialog is dismissed. It reports the builder to the exit
 * analytics, clears the builder's disposables and takes the builder off the default EventBus. Only
 * after that does it hand the dismissal to any listener a caller stored through the builder's
 * dismissListener override.
 */
package unnamed;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

final class BaseDialogDismissListener implements DialogInterface.OnDismissListener {
    private final BaseDialogBuilder dialogBuilder;

    private BaseDialogDismissListener(BaseDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public static DialogInterface.OnDismissListener create(BaseDialogBuilder dialogBuilder) {
        return new BaseDialogDismissListener(dialogBuilder);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogBuilder.tracker.getExitAnalytics().onBuilderShown(dialogBuilder);
        // clear disposes the subscriptions that onResult added, so they do not outlive the dialog,
        // and the container stays usable afterwards.
        dialogBuilder.disposables.clear();
        // A builder that showListener registered on the event bus leaves it with its dialog.
        if (EventBus.getDefault().isRegistered(dialogBuilder))
            EventBus.getDefault().unregister(dialogBuilder);

        // A caller's listener exists only if the dismissListener override was called.
        if (dialogBuilder.onDismissListener != null)
            dialogBuilder.onDismissListener.onDismiss(dialog);
    }
}
