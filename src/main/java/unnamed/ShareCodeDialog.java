/*
 * Builds a dialog asking for an optional referral share code, with live validation. Text in the
 * field is filtered to letters and digits, debounced by 700 ms, and sorted by length: empty, too
 * short under 8, or validated against the server at 8 or more. A successful check turns the button
 * into "continue" and stores the returned token in the field's tag. ShareCodeSubmitCallback reads
 * that tag on press, so an empty tag means skip. Views exist only after build, which binds them,
 * starts three pulsing dots and subscribes to text changes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareTokenValidation;
import com.ixdavel.android.core.model.meed.accounts.LoginType;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * All view fields are bound inside build, so they are null until build runs.
 */
public class ShareCodeDialog extends BaseDialogBuilder {
    /**
     * Receives the tag value, a token or an empty string, and the loading type given at
     * construction.
     */
    public interface ShareCodeListener {
        void onShareCodeEntered(String code, LoginType type);
    }

    /**
     * Its tag carries the validated token or an empty string, and ShareCodeSubmitCallback reads
     * it.
     */
    EditText shareCodeField;
    /**
     * The two dividers are toggled so that exactly one is visible, by ShareCodeFocusListener.
     */
    View dividerNoFocus;
    View dividerFocus;

    /**
     * Switches between the empty, progress, valid and not-valid children by id.
     */
    BetterViewAnimator validateAnimator;
    View circle1;
    View circle2;
    View circle3;
    View tooSmallText;
    View validatingText;

    @Inject IxdavelRepository shareCodeService;
    @Inject AnalyticsInitializer userSession;

    /**
     * Set in build and later read by the text and validation callbacks to relabel the positive
     * button.
     */
    MaterialDialog dialog;
    boolean canSkip = true;

    /**
     * Set into the field on build, before the filter is installed, so it is not filtered.
     */
    String initialCode;
    ShareCodeListener listener;
    BaseActivity activity;

    /**
     * Inflates the custom layout now but binds its views only in build, after the MaterialDialog
     * exists.
     */
    public ShareCodeDialog(@NonNull BaseActivity context, String code, LoginType loginType, ShareCodeListener listener) {
        super(context);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.activity = context;
        this.initialCode = code;
        this.listener = listener;
        customView(context.getLayoutInflater().inflate(R.layout.block_share_code_dialog, null, false), false);
        title(R.string.did_someone_refer_you);
        positiveText(R.string.skip);
        // The button starts as skip; the submit callback is fixed here with the initial code,
        // listener and loading type.
        onPositive(ShareCodeSubmitCallback.create(this, code, listener, loginType));
    }

    /**
     * Looks up every view in the custom layout; called once, from build.
     */
    private void bindViews(View view) {
        shareCodeField = (EditText) view.findViewById(R.id.share_code_et);
        dividerNoFocus = view.findViewById(R.id.divider_no_focus_v);
        dividerFocus = view.findViewById(R.id.divider_focus_v);
        validateAnimator = (BetterViewAnimator) view.findViewById(R.id.validate_animator);
        circle1 = view.findViewById(R.id.circle1_v);
        circle2 = view.findViewById(R.id.circle2_v);
        circle3 = view.findViewById(R.id.circle3_v);
        tooSmallText = view.findViewById(R.id.too_small_tv);
        validatingText = view.findViewById(R.id.validating_tv);
    }

    @Override
    public MaterialDialog build() {
        // The dialog is created first because the custom view is only reachable through it.
        dialog = super.build();
        bindViews(dialog.getCustomView());
        shareCodeField.setOnFocusChangeListener(ShareCodeFocusListener.create(this));
        // Prefills before the text subscription is set up.
        shareCodeField.setText(initialCode);

        // A 100 ms delay lets the field get attached before the keyboard is requested.
        shareCodeField.postDelayed(ShareCodeShowKeyboardTask.create(this), 100);
        // An empty tag is the skip value until a check succeeds.
        shareCodeField.setTag("");

        startCircle1Animation();
        startCircle2Animation();
        startCircle3Animation();

        // Installed after the prefill, so only later edits are filtered.
        shareCodeField.setFilters(new InputFilter[] { ShareCodeInputFilter.getInstance() });
        // RxBinding emits the current text on subscribe, so a prefilled code is handled too. The
        // 700 ms debounce sends only the last edit of a quick burst.
        RxTextView.afterTextChangeEvents(shareCodeField)
                .debounce(700, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<TextViewAfterTextChangeEvent>(ShareCodeDialog.this) {
                    @Override
                    public void onNext(TextViewAfterTextChangeEvent shareCode) {
                        super.onNext(shareCode);
                        String code = shareCode.view().getText().toString();
                        // Every new text first resets to skip with an empty tag, so a token from
                        // an older code never outlives an edit.
                        dialog.getActionButton(DialogAction.POSITIVE).setText(R.string.skip);
                        canSkip = true;
                        shareCodeField.setTag("");
                        // For example, 5 characters show the too-short text, and 8 characters show
                        // validating and start a server check.
                        if (code.length() == 0) {
                            validateAnimator.setDisplayedChildId(R.id.empty_s);
                        }
                        else if (code.length() > 0 && code.length() < 8) {
                            validateAnimator.setDisplayedChildId(R.id.block_progress_dialog);
                            tooSmallText.setVisibility(View.VISIBLE);
                            validatingText.setVisibility(View.GONE);
                        }
                        else {
                            validateAnimator.setDisplayedChildId(R.id.block_progress_dialog);
                            tooSmallText.setVisibility(View.GONE);
                            validatingText.setVisibility(View.VISIBLE);
                        }

                        // Only codes of 8 or more characters are sent for validation.
                        if (code.length() >= 8) {
                            validateCode(code);
                        }
                    }
        });
        return dialog;
    }

    /**
     * The three dots share a 900 ms linear loop but start at different alpha, giving a staggered
     * pulse. ObjectAnimator spaces keyframes evenly, so circle1 peaks at 0.6 at 450 ms.
     */
    private void startCircle1Animation() {
        circle1.setAlpha(0.2f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(circle1, View.ALPHA, 0.2f, 0.6f, 0.2f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Four keyframes fall at 0, 300, 600 and 900 ms: 0.4, 0.6, 0.2, then back to 0.4.
     */
    private void startCircle2Animation() {
        circle2.setAlpha(0.4f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(circle2, View.ALPHA, 0.4f, 0.6f, 0.2f, 0.4f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Mirror of circle1: starts bright at 0.6, dims to 0.2 at 450 ms, and returns.
     */
    private void startCircle3Animation() {
        circle3.setAlpha(0.6f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(circle3, View.ALPHA, 0.6f, 0.2f, 0.6f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Sends the code to the server and updates the display and tag on the main thread.
     */
    private void validateCode(String code) {
        shareCodeService.validateShareToken(code)
                .compose(RxSchedulers.<BaseResponse<ShareTokenValidation>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<ShareTokenValidation>>(activity) {
                    @Override
                    public void onNext(BaseResponse<ShareTokenValidation> validationBaseResponse) {
                        super.onNext(validationBaseResponse);
                        // Drops stale answers. For example, if a check for an 8-character code
                        // returns after a ninth character was typed, the texts differ and nothing
                        // changes.
                        if (code.equals(shareCodeField.getText().toString())) {
                            validateAnimator.setDisplayedChildId(validationBaseResponse.data.valid ? R.id.valid_tv : R.id.not_valid_tv);
                            if (validationBaseResponse.data.valid) {
                                dialog.getActionButton(DialogAction.POSITIVE).setText(R.string.continue_);
                                canSkip = false;
                                // The server's token, not the typed code, becomes what the submit
                                // callback passes on.
                                shareCodeField.setTag(validationBaseResponse.data.token);
                            }
                            else {
                                // An invalid code leaves the skip value in place.
                                shareCodeField.setTag("");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error only the tag is reset; the displayed child is not changed here.
                        shareCodeField.setTag("");
                    }
                });
    }

    /**
     * Called by EventBus for a DisposeAllEvent and clears this builder's disposables.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearDisposables();
    }

    /**
     * Fixed name that the base builder can read to identify this dialog.
     */
    @Override
    public String getDialogName() {
        return "ShareCodeDialogBuilder";
    }
}
