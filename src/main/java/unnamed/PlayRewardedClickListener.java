/*
 * Turns a view click into a call to onCollectClicked on the given NotificationDialogBuilder; the
 * builder attaches it to its play-rewarded button.
 */
package unnamed;

import android.view.View;

final class PlayRewardedClickListener implements View.OnClickListener {
    private final NotificationDialogBuilder dialog;

    private PlayRewardedClickListener(NotificationDialogBuilder dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(NotificationDialogBuilder dialog) {
        return new PlayRewardedClickListener(dialog);
    }

    @Override public void onClick(View view) {
        this.dialog.onCollectClicked();
    }
}
