/*
 * BaseDialogBuilder's constructor attaches this as the dialog's show listener. On each show it
 * logs an impression for the builder, then forwards to the caller's listener stored through the
 * showListener override, if one was set.
 */
package unnamed;

import android.content.DialogInterface;

final class BaseDialogShowListener implements DialogInterface.OnShowListener {
    private final BaseDialogBuilder dialogBuilder;

    private BaseDialogShowListener(BaseDialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public static DialogInterface.OnShowListener create(BaseDialogBuilder dialogBuilder) {
        return new BaseDialogShowListener(dialogBuilder);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        dialogBuilder.tracker.getImpressionAnalytics().onBuilderImpression(dialogBuilder);
        if (dialogBuilder.onShowListener != null) dialogBuilder.onShowListener.onShow(dialog);
    }
}
