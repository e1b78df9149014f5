/*
 * Builds a dialog that lists all of a vendor's denominations, with only a close button. The
 * constructor injects analytics and inflates the view. build creates the MaterialDialog, keeps it
 * in the dialog field, fills the header, and fills the ListView through RewardDialogAdapter. Row
 * taps go to GroupItemClickListener, which reads this builder's fields to open RewardDialogBuilder
 * and dismiss this dialog.
 */
package unnamed;

import com.ixdavel.android.app.core.utils.ColorUtils;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftVendor;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.Subscribe;

public class RewardGroupDialogBuilder extends BaseDialogBuilder {

    ViewGroup headerBlock;
    ImageView iconView;
    TextView nameView;
    ListView rewardsList;

    @Inject AnalyticsInitializer sessionTracker;

    GiftVendor vendor;
    DeviceProfile profile;
    /**
     * activity, listener and dialog are read by GroupItemClickListener. dialog stays null until
     * build runs.
     */
    BaseActivity activity;
    RewardDialogBuilder.RedeemListener listener;
    MaterialDialog dialog;

    public RewardGroupDialogBuilder( @NonNull BaseActivity activity, GiftVendor vendor,
                                     DeviceProfile profile, RewardDialogBuilder.RedeemListener listener ) {
        super(activity);
        IxdavelApp.getInstance().getAppComponent().inject(this);

        this.vendor = vendor;
        this.profile = profile;
        this.activity = activity;
        this.listener = listener;
        customView(activity.getLayoutInflater().inflate(R.layout.block_reward_group_dialog, null, false), false);
        // There is no positive button: a denomination is chosen by tapping its row.
        negativeText(R.string.close);
    }

    @Override public MaterialDialog build() {
        dialog = super.build();
        bindViews(dialog.getCustomView());
        nameView.setText(vendor.name);
        headerBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(vendor.backgroundColor));
        Glide.with(iconView.getContext()).load(vendor.iconUrl).into(iconView);
        RewardDialogAdapter adapter = new RewardDialogAdapter();
        // The adapter gets the same list object that GroupItemClickListener indexes by position,
        // which keeps each row aligned with its denomination.
        adapter.setData(vendor.denominations, profile);
        rewardsList.setAdapter(adapter);
        rewardsList.setOnItemClickListener(GroupItemClickListener.create(this));
        return dialog;
    }

    private void bindViews( View view ) {
        headerBlock = (ViewGroup) view.findViewById(R.id.title_block);
        iconView = (ImageView) view.findViewById(R.id.icon_iv);
        nameView = (TextView) view.findViewById(R.id.name_tv);
        rewardsList = (ListView) view.findViewById(R.id.rewards_lv);
    }

    @Subscribe public void onDisposeAllEvent( DisposeAllEvent event ) {
        clearDisposables();
    }

    @Override public String getDialogName() {
        return "RewardGroupDialogBuilder";
    }
}
