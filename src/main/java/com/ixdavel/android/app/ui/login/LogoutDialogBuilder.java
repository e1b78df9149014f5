/*
 * Builds a logout confirmation dialog that shows the profile's account name in a custom view and
 * calls Callback.onLogout when the positive button is pressed. The constructor sets up the view
 * and buttons. build creates the dialog, binds nameTv inside the inflated layout and fills it, so
 * nameTv can only be used after build has run.
 */
package com.ixdavel.android.app.ui.login;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.DeviceProfile;

public class LogoutDialogBuilder extends MaterialDialog.Builder {
    /*
     * ---------------------------------------------------|
     * VIEWS
     * ---------------------------------------------------|
     */
    @BindView(R.id.name_tv) TextView nameTv;

    /*
     * ---------------------------------------------------|
     * FIELDS
     * ---------------------------------------------------|
     */
    DeviceProfile profile;
    Callback callback;

    /*
     * ---------------------------------------------------|
     * METHODS
     * ---------------------------------------------------|
     */

    public LogoutDialogBuilder(@NonNull BaseActivity baseActivity, DeviceProfile profile, Callback callback) {
        super(baseActivity);
        this.profile = profile;
        this.callback = callback;

        // The layout is inflated with a null parent. The second false keeps MaterialDialog from
        // wrapping the custom view in a scroll view.
        customView(baseActivity.getLayoutInflater().inflate(com.ixdavel.android.core.R.layout.block_logout_dialog, null, false), false);
        positiveText(com.ixdavel.android.core.R.string.log_out);
        negativeText(com.ixdavel.android.core.R.string.cancel);

        // The lambda captures the constructor argument, not the field, so later changes to
        // this.callback do not affect the button.
        onPositive((dialog, which) -> callback.onLogout());
    }

    @Override
    public MaterialDialog build() {
        MaterialDialog materialDialog = super.build();
        // Binding has to follow super.build, because the custom view is reached through the built
        // dialog. profile must be non-null by the time the name is set.
        ButterKnife.bind(this, materialDialog.getCustomView());

        nameTv.setText(profile.accountName);

        return materialDialog;
    }

    /*
     * ---------------------------------------------------|
     * HELPER CLASSES
     * ---------------------------------------------------|
     */
    public interface Callback {
        void onLogout();
    }
}
