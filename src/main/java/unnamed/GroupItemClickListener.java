/*
 * Handles a tap on one denomination row of a vendor's group dialog. It reads the vendor, profile,
 * activity and listener from the RewardGroupDialogBuilder given to create. When the balance
 * allows, it opens a RewardDialogBuilder for that row and closes the group dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixdavel.android.core.model.GiftDenomination;

import java.util.Locale;

final class GroupItemClickListener implements AdapterView.OnItemClickListener {

    // Диалог редима открывается, только если хватает кредитов
    @Override public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
        // position indexes vendor.denominations directly, so the list rows must match that list
        // one to one and in the same order.
        final GiftDenomination denomination = dialog.vendor.denominations.get(position);
        // An exact balance is enough. With 500 credits and a 500-credit price the result is 0 and
        // the dialog opens; with 499 credits it stays closed.
        if (dialog.profile.creditCount - denomination.creditsPrice >= 0) {
            RewardDialogBuilder dialogBuilder = new RewardDialogBuilder(dialog.activity,
                    dialog.vendor, denomination, dialog.profile, dialog.listener);
            dialogBuilder.build().show();
            // dialog.dialog is the MaterialDialog stored by RewardGroupDialogBuilder.build, so
            // build must have run before any click.
            dialog.dialog.dismiss();
        }

        // This runs even when credits were short and nothing opened. Locale.US keeps a dot as the
        // decimal separator, so a price of 5.0 is sent as "5.00".
        dialog.sessionTracker.getClickAnalytics().onRewardDenominationSelected(String.format(Locale.US, "%.2f", denomination.usdPrice));
    }

    private final RewardGroupDialogBuilder dialog;

    private GroupItemClickListener(RewardGroupDialogBuilder dialog) {
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(RewardGroupDialogBuilder dialog) {
        return new GroupItemClickListener(dialog);
    }
}
