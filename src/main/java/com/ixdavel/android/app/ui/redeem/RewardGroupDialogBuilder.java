/*
 * Builds a dialog that lists every denomination of one gift vendor and opens the redeem dialog for
 * a row the user can afford. The constructor stores the vendor, profile, activity and callback and
 * inflates the layout. build binds the views, fills the header and the list, and registers the row
 * click handler. On an affordable row it shows a RewardDialogBuilder dialog with the same profile
 * and callback, then dismisses itself.
 */
package com.ixdavel.android.app.ui.redeem;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.utils.ColorUtils;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;

public class RewardGroupDialogBuilder extends MaterialDialog.Builder {

  @BindView(R.id.title_block) ViewGroup titleBlock;
  @BindView(R.id.icon_iv) ImageView iconIv;
  @BindView(R.id.name_tv) TextView nameTv;
  @BindView(R.id.rewards_lv) ListView rewardsLv;

  /**
   * Kept so the row click listener can dismiss this dialog after opening the redeem dialog.
   */
  MaterialDialog materialDialog;

  GiftVendor giftVendor;
  DeviceProfile profile;
  BaseActivity baseActivity;
  RewardDialogBuilder.Callback callback;

  public RewardGroupDialogBuilder(@NonNull BaseActivity baseActivity, GiftVendor giftVendor, DeviceProfile profile, RewardDialogBuilder.Callback callback) {
    super(baseActivity);
    IxdavelApp.inst().graph().inject(this);
    this.giftVendor = giftVendor;
    this.profile = profile;
    this.baseActivity = baseActivity;
    this.callback = callback;

    View view = baseActivity.getLayoutInflater().inflate(com.ixdavel.android.core.R.layout.block_reward_group_dialog, null, false);
    customView(view, false);
    negativeText(com.ixdavel.android.core.R.string.close);
  }

  @Override
  public MaterialDialog build() {
    materialDialog = super.build();
    ButterKnife.bind(this, materialDialog.getCustomView());

    nameTv.setText(giftVendor.name);
    titleBlock.setBackgroundColor(ColorUtils.extractGiftBackgroundColor(giftVendor.backgroundColor));

    Glide.with(iconIv.getContext())
        .load(giftVendor.iconUrl)
        .into(iconIv);

    RewardsGroupDialogAdapter adapter = new RewardsGroupDialogAdapter();
    // The adapter is given the same list the click handler indexes, so a row position maps
    // directly to a denomination.
    adapter.set(giftVendor.denominations, profile);

    rewardsLv.setAdapter(adapter);
    rewardsLv.setOnItemClickListener((adapterView, view, position, id) -> {

      GiftDenomination denomination = giftVendor.denominations.get(position);
      // only affordable denominations open the redeem dialog
      if (profile.creditCount - denomination.creditsPrice >= 0) {
        // Example: with 300 credits, a price of 300 gives 0 and opens the dialog, while a price of
        // 301 gives -1 and the click is ignored.
        new RewardDialogBuilder(baseActivity, giftVendor, denomination, profile, callback)
            .build()
            .show();

        // The group dialog closes only after a redeem dialog has opened; clicking an unaffordable
        // row leaves it open.
        materialDialog.dismiss();
      }
    });

    return materialDialog;
  }

}
