/*
 * Shows the user's email with a prompt to verify it. It lets the user resend the confirmation
 * email or open a dialog to edit the address, and it hides itself when no verification is needed.
 * When attached, it registers on the default EventBus and subscribes to the stored user profile;
 * each profile value reaches bindProfile on the main thread, which stores the email, sets
 * visibility and tells an optional ChangeVisibilityListener. Subscriptions are collected in a
 * CompositeDisposable through the ResultListener callback and are cleared on detach or on a
 * DisposeAllEvent. Resends are limited by lastEmailSentDate to one per ten minutes.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.R;
import unnamed.DataStore;
import unnamed.EditEmailDialog;
import unnamed.EmailSendClickListener;
import unnamed.EmailVerifyClickListener;
import unnamed.IxdavelRepository;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RxSchedulers;
import unnamed.ToastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmailVerificationBlock extends LinearLayout implements ResultListener {
    @Inject public AnalyticsInitializer tracker;
    @Inject public IxdavelRepository accountApi;
    @Inject public DataStore profileRepository;

    TextView verifyEmailText;
    ImageView editEmailIcon;
    TextView resendConfirmationText;

    /**
     * Email taken from the last bound profile; it stays null until bindProfile runs, and while it
     * is null or empty a resend click does nothing beyond tracking.
     */
    String email;
    /**
     * Start time of the last resend request; null means no cooldown is running. It goes back to
     * null when the request fails, so the user can retry at once.
     */
    Date lastEmailSentDate;
    ChangeVisibilityListener visibilityListener;
    /**
     * Created in every constructor before injection, so onResult and onDetachedFromWindow can
     * always use it.
     */
    CompositeDisposable disposables;

    public EmailVerificationBlock(Context context) {
        super(context);
        disposables = new CompositeDisposable();
        injectDependencies();
    }

    public EmailVerificationBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        disposables = new CompositeDisposable();
        injectDependencies();
    }

    public EmailVerificationBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disposables = new CompositeDisposable();
        injectDependencies();
    }

    private void injectDependencies() {
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up only once inflation has finished, so verify_email_tv, edit_email_b
        // and resend_confirmation_tv must be children inflated into this block.
        bindViews(this);
    }

    private void bindViews(View view) {
        verifyEmailText = (TextView) view.findViewById(R.id.verify_email_tv);
        editEmailIcon = (ImageView) view.findViewById(R.id.edit_email_b);
        resendConfirmationText = (TextView) view.findViewById(R.id.resend_confirmation_tv);
        resendConfirmationText.setOnClickListener(unnamed.EmailSendClickListener.create(this));
        editEmailIcon.setOnClickListener(unnamed.EmailVerifyClickListener.create(this));
    }

    /**
     * Static hook taking the block as its first argument, so a listener object can reach the
     * private resend and edit actions.
     */
    public static void onResendClick(EmailVerificationBlock emailVerificationBlock, View v) {
         emailVerificationBlock.resendConfirmationEmail();
    }

    public static void onEditEmailClick(EmailVerificationBlock emailVerificationBlock, View view) {
        emailVerificationBlock.showEditEmailDialog();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // This block is handed to ResponseSubscriber as its ResultListener; onResult adds any
        // Disposable it receives to disposables, so detaching ends the subscription.
        profileRepository.getProfileStorage()
                .getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<UserProfile>(this) {
                    @Override
                    public void onValue(UserProfile userProfile) throws Throwable {
                        super.onValue(userProfile);

                        // A null profile leaves the block as it was.
                        if (userProfile != null) bindProfile(userProfile);
                    }
                });
    }

    private void resendConfirmationEmail() {
        tracker.getClickAnalytics().onResendEmailVerification();

        // The click is tracked even when no email is known yet.
        if(TextUtils.isEmpty(email)) return;

        // Example: a send at minute 0 sets the stamp; a click at minute 5 falls into the else
        // branch; a click just after minute 10 passes, because now is after the allowed time.
        if(lastEmailSentDate == null || new Date().after(getResendAllowedAt())) {
            // The stamp is set before the request, so repeated clicks made while the call is
            // running are limited too.
            lastEmailSentDate = new Date();
            accountApi.resendEmailConfirmation(email)
                    .compose(RxSchedulers.backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            ToastHelper.showLong(R.string.confirmation_was_successfully_re_send);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Clearing the stamp on failure lets the next click resend
                            // immediately.
                            lastEmailSentDate = null;
                        }
                    });
        } else {
            ToastHelper.showLong("We've just sent you an email, if you don't get it wait few minutes and we'll be able to send it again.");
        }
    }

    // Another email may be sent ten minutes after the last one
    private Date getResendAllowedAt() {
        // 10 minutes converts to 600000 ms. With no stamp it returns a moment just in the past,
        // though resendConfirmationEmail checks for null before calling.
        return lastEmailSentDate != null
                ? new Date(lastEmailSentDate.getTime() + TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES))
                : new Date(new Date().getTime() - 1);
    }

    private void showEditEmailDialog() {
        tracker.getClickAnalytics().onEditEmailVerification();
        // The context is cast to BaseActivity, and email is null if no profile has been bound yet.
        new EditEmailDialog((BaseActivity) getContext(), email).build().show();
    }

    public void bindProfile(UserProfile userProfile) {
        email = userProfile.email;
        // The email is stored before this check, so a hidden block still has the value the resend
        // guard tests.
        if (!userProfile.verificationRequired || TextUtils.isEmpty(email)) {
            setVisibility(GONE);
            if(visibilityListener != null) visibilityListener.onVisibilityChanged(GONE);
            return;
        }

        setVisibility(VISIBLE);
        if(visibilityListener != null) visibilityListener.onVisibilityChanged(VISIBLE);

        verifyEmailText.setText(userProfile.email, TextView.BufferType.SPANNABLE);
        // INVISIBLE keeps the icon's space in the row, unlike GONE.
        editEmailIcon.setVisibility(userProfile.canUpdateEmail ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing before unregistering ends the profile and resend subscriptions; clear, unlike
        // dispose, leaves the composite usable for the next attach.
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);

        super.onDetachedFromWindow();
    }

    public void setChangeVisibilityListener(ChangeVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void onResult(Disposable subscription) {
        disposables.add(subscription);
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        // Ends every tracked subscription while the block stays attached; a later attach
        // subscribes again.
        disposables.clear();
    }

    public interface ChangeVisibilityListener {
        void onVisibilityChanged(int visibility);
    }
}
