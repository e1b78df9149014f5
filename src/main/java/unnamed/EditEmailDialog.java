/*
 * Builds a single-field dialog for changing the account email, prefilled with the current address.
 * The entered text comes back through EditEmailInputCallback into submitEmail. An unchanged
 * address just closes the dialog. A valid new address is sent with updateEmail, then
 * EditEmailResponseMapper chains a profile reload, and the dialog is dismissed only when that
 * chain completes. Invalid input leaves the dialog open with no change, because auto-dismiss is
 * off. A DisposeAllEvent on the event bus clears the builder's disposables.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog to edit email.
 */
public class EditEmailDialog extends BaseDialogBuilder {

    /**
     * Set by the inject call in the constructor. EditEmailResponseMapper also reads it, so it must
     * be set before any submit.
     */
    @Inject IxdavelRepository emailService;

    /**
     * The host activity; it supplies the resources for the input hint.
     */
    BaseActivity activity;

    public EditEmailDialog(@NonNull BaseActivity context, String currentEmail) {
        super(context);
        // Injection runs first so that emailService is set before any input callback can reach
        // submitEmail.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.activity = context;
        title(R.string.change_email);

        // MaterialDialog allows between 0 and 32 characters in the input field.
        inputRange(0, 32);
        // Hint, prefill, no empty input allowed, and the callback that gets the field text. The
        // current email is captured by the callback so submitEmail can compare against it.
        input(activity.getResources().getString(
                R.string.new_email), currentEmail, false, EditEmailInputCallback.create(this, currentEmail));
        positiveText(R.string.update);
        // the dialog is dismissed by submitEmail, not by the button
        autoDismiss(false);
    }

    /**
     * Takes the raw field text from EditEmailInputCallback. Exactly one of three things happens:
     * dismiss, start a network request, or nothing.
     */
    void submitEmail(String currentEmail, MaterialDialog dialog, CharSequence input) {
        String email = input.toString();
        // An unchanged address needs no request, so the dialog just closes.
        if (email.equals(currentEmail)) {
            dialog.dismiss();
        }
        else if (CommonUtils.isValidEmail(email)){
            // The update result is not used; the mapper replaces it with a profile load. The
            // subscriber therefore gets a BaseResponse<UserProfile>, and its callbacks run on the
            // main thread.
            emailService.updateEmail(email).flatMap(EditEmailResponseMapper.create(this))
                    .compose(RxSchedulers.<BaseResponse<UserProfile>>backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<BaseResponse<UserProfile>>(EditEmailDialog.this) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // In the code shown, dismiss is called only here, so an error from the
                            // chain leaves the dialog open.
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Adds nothing to the base build.
     */
    @Override
    public MaterialDialog build() {
        return super.build();
    }

    /**
     * Called by EventBus when a DisposeAllEvent is posted to a bus this builder is registered
     * with.
     */
    @Subscribe public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearDisposables();
    }

    /**
     * Fixed name that the base builder can read to identify this dialog.
     */
    @Override
    public String getDialogName() {
        return "EditEmailDialogBuilder";
    }

}
