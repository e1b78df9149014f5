/*
 * Builds a dialog that announces a reward. The constructor injects the award preference and
 * installs an inflated custom view. build() binds the views and the action button to that view,
 * sets the title, and fills the description with the value from prerollAwardPref. The action
 * button dismisses the dialog built last.
 */
package com.ixdavel.android.app.ui.preroll;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.app.ui.base.BaseActivity;

import javax.inject.Inject;

public class PrerollAwardBuilder extends MaterialDialog.Builder {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;

    @Inject
    PrerollAwardPref prerollAwardPref;
    MaterialDialog materialDialog;

    public PrerollAwardBuilder(@NonNull BaseActivity baseActivity) {
        super(baseActivity);
        IxdavelApp.inst().graph().inject(this);
        // The false argument to customView keeps the view out of a scroll wrapper, and inflating
        // with a null root leaves it without parent layout params.
        customView(baseActivity.getLayoutInflater()
                           .inflate(com.ixdavel.android.core.R.layout.block_video_reward_dialog, null, false),
                   false);
    }

    @Override
    public MaterialDialog build() {
        materialDialog = super.build();
        ButterKnife.bind(this, materialDialog.getCustomView());
        titleTv.setText(com.ixdavel.android.core.R.string.nice_work);
        descriptionTv.setText(IxdavelApp.inst().getResources().getString(com.ixdavel.android.core.R.string.you_got_d_credits,
                                                                         prerollAwardPref.get()));
        return materialDialog;
    }

    /**
     * materialDialog is set only in build(), which also binds this click, so the button works only
     * on a built dialog.
     */
    @OnClick(R.id.action_btn)
    public void onAction() {
        materialDialog.dismiss();
    }

}
