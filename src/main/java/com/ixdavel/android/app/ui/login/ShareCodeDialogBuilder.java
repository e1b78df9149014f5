/*
 * Builds a dialog that asks for a referral share code, checks it against the API as the user
 * types, and hands the accepted token (or an empty string) to a callback when the positive button
 * is pressed. The constructor sets up injection, layout, title, positive action and a debounced
 * subject of typed text; build() binds the views, attaches the text and focus listeners, prefills
 * the code and starts three looping dot animations. Each edit cancels any pending request, resets
 * the button label and the EditText's tag, and pushes the trimmed text into the subject; after 700
 * ms without edits, codes of at least eight characters go to validateToken. The EditText's tag
 * carries the accepted token from the validation result to the positive click.
 */
package com.ixdavel.android.app.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.internal.BaseTextWatcher;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareTokenValidation;
import com.ixdavel.android.core.model.meed.accounts.LoginType;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ShareCodeDialogBuilder extends MaterialDialog.Builder {
    /**
     * Length in milliseconds of one opacity cycle for each progress dot.
     */
    private static final int PROGRESS_ANIMATION_DURATION = 900;
    /**
     * Shortest code the debounced subscriber sends for validation; shorter non-empty input shows
     * the too-small hint instead.
     */
    public static final int MINIMUM_SHARE_CODE_LENGTH = 8;

    @Inject
    IxdavelApi api;

    @Inject
    Subscriptions subscriptions;

    @BindView(R.id.share_code_et)
    EditText shareCodeEt;

    @BindView(R.id.divider_no_focus_v)
    View dividerNoFocusV;

    @BindView(R.id.divider_focus_v)
    View dividerFocusV;

    @BindView(R.id.validate_animator)
    BetterViewAnimator validateAnimator;

    @BindView(R.id.circle1_v)
    View circle1V;

    @BindView(R.id.circle2_v)
    View circle2V;

    @BindView(R.id.circle3_v)
    View circle3V;

    @BindView(R.id.too_small_tv)
    View tooSmallTv;

    @BindView(R.id.validating_tv)
    View validatingTv;

    /**
     * Receives the trimmed text after every edit; the constructor's debounce turns a burst of
     * typing into one emission.
     */
    BehaviorSubject<String> requery = BehaviorSubject.create();
    /**
     * The current validation request, kept so a newer edit or code can unsubscribe it before its
     * result arrives.
     */
    Subscription validateShareCodeRequest;
    String shareCode;
    /**
     * Set in build(); the text watcher and the validation result both use it to relabel the
     * positive button.
     */
    MaterialDialog materialDialog;
    Callback callback;

    public ShareCodeDialogBuilder(@NonNull final BaseActivity context, String shareCode, final LoginType loginType, Callback callback) {
        super(context);
        // Fills api and subscriptions before anything here uses them.
        IxdavelApp.inst().graph().inject(this);
        this.shareCode = shareCode;
        this.callback = callback;

        // Inflated without a parent; its views are bound only in build(), after super.build() has
        // attached it to the dialog.
        customView(context.getLayoutInflater().inflate(com.ixdavel.android.core.R.layout.block_share_code_dialog, null, false), false);
        title(com.ixdavel.android.core.R.string.did_someone_refer_you);
        positiveText(com.ixdavel.android.core.R.string.skip);
        // The tag is empty unless the latest validation of the current text succeeded, so the
        // callback gets either the server's token or an empty string.
        onPositive((dialog, which) -> {
            callback.onNext((String) shareCodeEt.getTag(), loginType);
        });

        // With the 700 ms debounce, typing "ABCD1234" quickly yields one emission of the whole
        // code instead of eight, and only that emission reaches validateToken.
        requery.debounce(700, TimeUnit.MILLISECONDS)
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);

                        if (s.length() >= MINIMUM_SHARE_CODE_LENGTH) {
                            validateToken(s);
                        }
                    }
                });
    }

    @Override
    public MaterialDialog build() {
        materialDialog = super.build();

        // Binding needs the built dialog's custom view, so it must follow super.build() and
        // precede every listener that touches the bound fields.
        ButterKnife.bind(this, materialDialog.getCustomView());

        shareCodeEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Dropping the pending request keeps a late response for older text from marking
                // this text valid; the button and tag resets treat every edit as unvalidated.
                subscriptions.unsubscribe(validateShareCodeRequest);
                materialDialog.getActionButton(DialogAction.POSITIVE).setText(com.ixdavel.android.core.R.string.skip);
                shareCodeEt.setTag("");

                // Empty input shows a blank state; "ABC" shows the progress block with the
                // too-small message; eight or more characters show it with the validating message.
                if (s.length() == 0) {
                    validateAnimator.setDisplayedChildId(com.ixdavel.android.core.R.id.empty_s);
                } else if (s.length() > 0 && s.length() < MINIMUM_SHARE_CODE_LENGTH) {
                    validateAnimator.setDisplayedChildId(com.ixdavel.android.core.R.id.block_progress_dialog);
                    tooSmallTv.setVisibility(View.VISIBLE);
                    validatingTv.setVisibility(View.GONE);
                } else {
                    validateAnimator.setDisplayedChildId(com.ixdavel.android.core.R.id.block_progress_dialog);
                    tooSmallTv.setVisibility(View.GONE);
                    validatingTv.setVisibility(View.VISIBLE);
                }

                requery.onNext(s.toString().trim());
            }
        });

        shareCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            dividerFocusV.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            dividerNoFocusV.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });

        // setText fires the watcher, so a passed-in code long enough is validated without the user
        // typing.
        shareCodeEt.setText(shareCode);
        // Asks the app-wide input method service for the soft keyboard 100 ms later.
        shareCodeEt.postDelayed(() -> {
            final InputMethodManager keyboard = (InputMethodManager) IxdavelApp.inst().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(shareCodeEt, 0);
        }, 100);
        // Clears the tag after the watcher has run, so the positive action sends an empty string
        // until a validation succeeds.
        shareCodeEt.setTag("");

        // Each dot's opacity cycles between 0.2 and 0.6 over 900 ms, the three starting at
        // different points of the cycle so they pulse out of step; the repeat count is infinite.
        startProgressAnimation1();
        startProgressAnimation2();
        startProgressAnimation3();

        return materialDialog;
    }

    private void startProgressAnimation1() {
        circle3V.setAlpha(0.2f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(circle1V, View.ALPHA, 0.2f, 0.6f, 0.2f);
        alpha.setRepeatMode(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setDuration(PROGRESS_ANIMATION_DURATION);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.start();
    }

    private void startProgressAnimation2() {
        circle3V.setAlpha(0.4f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(circle2V, View.ALPHA, 0.4f, 0.6f, 0.2f, 0.4f);
        alpha.setRepeatMode(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setDuration(PROGRESS_ANIMATION_DURATION);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.start();
    }

    private void startProgressAnimation3() {
        circle3V.setAlpha(0.6f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(circle3V, View.ALPHA, 0.6f, 0.2f, 0.6f);
        alpha.setRepeatMode(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setDuration(PROGRESS_ANIMATION_DURATION);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.start();
    }

    private void validateToken(final String shareToken) {
        // Replacing any earlier request means only the latest code's response is acted on; the new
        // one is also handed to subscriptions.network.
        subscriptions.unsubscribe(validateShareCodeRequest);

        validateShareCodeRequest = api.validateShareToken(shareToken)
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<ShareTokenValidation>>() {
                    @Override
                    public void onNext(BaseResponse<ShareTokenValidation> shareTokenValidation) {
                        super.onNext(shareTokenValidation);

                        // A result applies only while it matches the field's trimmed text; a
                        // response for "ABCD1234" arriving after the user typed "ABCD12345" is
                        // ignored.
                        if (shareToken.equals(shareCodeEt.getText().toString().trim())) {
                            validateAnimator.setDisplayedChildId(shareTokenValidation.data.valid
                                    ? com.ixdavel.android.core.R.id.valid_tv : com.ixdavel.android.core.R.id.not_valid_tv);

                            // On success the button reads continue and the tag holds the token
                            // from the response, which need not equal the typed text; an invalid
                            // code leaves the tag empty.
                            if (shareTokenValidation.data.valid) {
                                materialDialog.getActionButton(DialogAction.POSITIVE).setText(com.ixdavel.android.core.R.string.continue_);
                                shareCodeEt.setTag(shareTokenValidation.data.token);
                            } else {
                                shareCodeEt.setTag("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request clears the tag, so the positive action sends an empty
                        // string.
                        shareCodeEt.setTag("");
                    }
                });
        subscriptions.network(validateShareCodeRequest);
    }

    /**
     * Receives the accepted token, empty when skipped or not validated, with the login type given
     * to the constructor.
     */
    public interface Callback {
        void onNext(String shareCode, LoginType loginType);
    }
}
