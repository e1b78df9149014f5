/*
 * Positive-button callback of the redeem dialog. On each press it calls redeemGift on the
 * RewardDialogBuilder that created it, passing the activity, denomination and listener captured at
 * creation. The materialDialog and action arguments are ignored, so it must be registered only as
 * the positive callback.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.GiftDenomination;
import com.afollestad.materialdialogs.MaterialDialog;

final class RewardDialogButtonListener implements MaterialDialog.SingleButtonCallback {
    private final RewardDialogBuilder dialog;
    private final BaseActivity activity;
    private final GiftDenomination denomination;
    private final RewardDialogBuilder.RedeemListener listener;

    private RewardDialogButtonListener(RewardDialogBuilder dialog, BaseActivity activity,
                                       GiftDenomination denomination, RewardDialogBuilder.RedeemListener listener) {
        this.dialog = dialog;
        this.activity = activity;
        this.denomination = denomination;
        this.listener = listener;
    }

    public static MaterialDialog.SingleButtonCallback create(RewardDialogBuilder dialog, BaseActivity activity,
                              GiftDenomination denomination, RewardDialogBuilder.RedeemListener listener) {

        return new RewardDialogButtonListener(dialog, activity, denomination, listener);
    }

    @Override public void onClick(MaterialDialog materialDialog, DialogAction action) {
        dialog.redeemGift(activity, denomination, listener);
    }
}
