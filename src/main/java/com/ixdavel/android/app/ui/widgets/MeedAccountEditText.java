/*
 * A labelled input field built from an inflated layout. The layout holds a header, an icon, an
 * EditText, a show/hide button for secure input, two dividers marking focus, and three message
 * lines for hint, error and okay text. Construction injects dependencies, reads et_layout,
 * et_secured and et_email, then inflates and binds the layout and sets the starting mask state.
 * Focus changes on the input go through setFocused, which restyles the button, dividers and icon
 * and then calls updateMessageVisibility. Each message method sets its texts and calls that same
 * method, which decides what shows from focus and errorFocusInversed.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

import unnamed.AccountClickListener;
import unnamed.AccountFocusListener;
import unnamed.AnalyticsInitializer;
import unnamed.R;

public class MeedAccountEditText extends FrameLayout {

    @Inject public AnalyticsInitializer tracker;

    public TextView headerText;
    public ImageView iconImage;
    public EditText inputField;
    public Button showSecureButton;
    public View nonActiveDivider;
    public View activeDivider;
    public TextView hintText;
    public TextView errorText;
    public TextView okayText;
    public View messagePlaceholder;
    /** The older generation's names of the header, icon and input views. */
    public TextView headerTv;
    public ImageView iconIv;
    public EditText inputEt;

    /**
     * Comes from the et_layout attribute. Without attributes, or without et_layout, the view is
     * inflated from the widget's own inner layout.
     */
    int layoutRes = R.layout.widget_meed_account_edit_text;
    /**
     * From et_secured; when true the input starts masked and the show button is visible.
     */
    boolean secured;
    /**
     * From et_email; used only when unmasking, to choose the email-address input variation.
     */
    boolean emailMode;
    /**
     * Controls when errors show: false shows them while unfocused, true while focused; true also
     * lets the active divider take the error colour.
     */
    boolean errorFocusInversed;

    /**
     * Resolved once in readAttributes, before setupLayout uses them through setFocused.
     */
    private int accentColor;
    private int errorColor;
    private int okayColor;
    private int activeColor;
    private int nonActiveColor;

    public MeedAccountEditText(Context context) {
        super(context);
        init(context, null);
    }

    public MeedAccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MeedAccountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MeedAccountEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        // Injection comes first, so tracker is set before any click can reach
        // togglePasswordVisibility.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        readAttributes(context, attrs);
        // Order matters: readAttributes sets layoutRes, secured and the colours that setupLayout
        // reads.
        setupLayout(context);
    }

    /**
     * Static hooks taking the field as their first argument let listener objects reach setFocused
     * and the private toggle.
     */
    public static void onFocusChanged(MeedAccountEditText editText, View view, boolean b) {
        editText.setFocused(b);
    }

    public static void onShowSecureClick(MeedAccountEditText meedAccountEditText, View v) {
        meedAccountEditText.togglePasswordVisibility();
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            // With default style attribute and resource of 0, only values from the tag and its
            // style apply; recycle releases the TypedArray.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeedAccountEditText, 0, 0);
            layoutRes = a.getResourceId(R.styleable.MeedAccountEditText_et_layout, layoutRes);
            secured = a.getBoolean(R.styleable.MeedAccountEditText_et_secured, false);
            emailMode = a.getBoolean(R.styleable.MeedAccountEditText_et_email, false);
            a.recycle();
        }

        accentColor = ContextCompat.getColor(getContext(), R.color.colorMeedAccountEditTextAccent);
        errorColor = ContextCompat.getColor(getContext(), R.color.colorMeedAccountEditTextError);
        okayColor = ContextCompat.getColor(getContext(), R.color.colorMeedAccountEditTextOkay);
        activeColor = ContextCompat.getColor(getContext(), R.color.colorMeedAccountEditTextActive);
        nonActiveColor = ContextCompat.getColor(getContext(), R.color.colorMeedAccountEditTextNonActive);
    }

    protected void setupLayout(Context context) {
        // Inflated with no parent and added below with MATCH_PARENT width and WRAP_CONTENT height,
        // so the layout root's own XML layout params are ignored.
        View rootLayout = LayoutInflater.from(context).inflate(layoutRes, null, false);
        // The inflated layout must contain every bound id, since the steps below use each view
        // directly.
        bindViews(rootLayout);

        if(secured) {
            maskPassword();
            showSecureButton.setVisibility(VISIBLE);
        } else {
            unmaskPassword();
            showSecureButton.setVisibility(GONE);
        }

        inputField.setOnFocusChangeListener(AccountFocusListener.create(this));

        // Starts in the unfocused style, which also disables the show button until the input gains
        // focus.
        setFocused(false);

        addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void bindViews(View rootLayout) {
        headerText = (TextView) rootLayout.findViewById(R.id.header_tv);
        iconImage = (ImageView) rootLayout.findViewById(R.id.icon_iv);
        inputField = (EditText) rootLayout.findViewById(R.id.input_et);
        headerTv = headerText;
        iconIv = iconImage;
        inputEt = inputField;
        showSecureButton = (Button) rootLayout.findViewById(R.id.show_secure_b);
        nonActiveDivider = rootLayout.findViewById(R.id.non_active_divider_v);
        activeDivider = rootLayout.findViewById(R.id.active_divider_v);
        hintText = (TextView) rootLayout.findViewById(R.id.hint_tv);
        errorText = (TextView) rootLayout.findViewById(R.id.error_tv);
        okayText = (TextView) rootLayout.findViewById(R.id.okay_tv);
        messagePlaceholder = rootLayout.findViewById(R.id.message_placeholder_s);
        showSecureButton.setOnClickListener(AccountClickListener.create(this));
    }

    private void setFocused(boolean hasFocus) {
        showSecureButton.setTextColor(hasFocus ? accentColor : nonActiveColor);
        showSecureButton.setEnabled(hasFocus);
        nonActiveDivider.setVisibility(hasFocus ? GONE : VISIBLE);
        activeDivider.setVisibility(hasFocus ? VISIBLE : GONE);
        iconImage.setAlpha(hasFocus ? 1f : 0.5f);

        updateMessageVisibility();
    }


    public void maskPassword() {
        // The selection is read before and set after the input type change, so the cursor stays
        // where it was.
        int selectionStart = inputField.getSelectionStart();
        int selectionEnd = inputField.getSelectionEnd();

        inputField.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both mask states set DEFAULT after changing the input type, so the font matches in
        // either state.
        inputField.setTypeface(Typeface.DEFAULT);
        inputField.setTransformationMethod(new PasswordTransformationMethod());

        inputField.setSelection(selectionStart, selectionEnd);
        // The button names the next action: masked text offers show, unmasked offers hide.
        showSecureButton.setText(R.string.show);
    }

    public void unmaskPassword() {
        int selectionStart = inputField.getSelectionStart();
        int selectionEnd = inputField.getSelectionEnd();

        inputField.setInputType(InputType.TYPE_CLASS_TEXT
                | (emailMode ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : 0));
        inputField.setTypeface(Typeface.DEFAULT);
        inputField.setTransformationMethod(null);

        inputField.setSelection(selectionStart, selectionEnd);
        showSecureButton.setText(R.string.hide);
    }

    private void togglePasswordVisibility() {
        tracker.getClickAnalytics().onShowSecureAcme();

        // Masked is detected from the input type bits: the password variation is 0x80 and the
        // email variation is 0x20, and 0x20 & 0x80 is 0, so an unmasked email field tests as
        // unmasked.
        if((inputField.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
            unmaskPassword();
        } else {
            maskPassword();
        }
    }

    /**
     * Empties all three texts; each show method sets one text and empties the other two, so at
     * most one message holds text.
     */
    public void clearMessages() {
        hintText.setText("");
        errorText.setText("");
        okayText.setText("");

        updateMessageVisibility();
    }

    public void showHintMessage(String text) {
        hintText.setText(text);
        errorText.setText("");
        okayText.setText("");

        updateMessageVisibility();
    }

    public void showErrorMessage(String text) {
        hintText.setText("");
        errorText.setText(text);
        okayText.setText("");

        updateMessageVisibility();
    }

    public void showOkayMessage(String text) {
        hintText.setText("");
        errorText.setText("");
        okayText.setText(text);

        updateMessageVisibility();
    }

    /** The older generation's message calls, with string resources. */
    public void hideMessages() {
        clearMessages();
    }

    public void showHint(@StringRes int text) {
        showHintMessage(getContext().getString(text));
    }

    public void showError(@StringRes int text) {
        showErrorMessage(getContext().getString(text));
    }

    public void showOkay(@StringRes int text) {
        showOkayMessage(getContext().getString(text));
    }

    /**
     * Hint and okay show only while focused. Example: error set, errorFocusInversed false,
     * focused: false == true gives false, nothing shows and the placeholder appears; after focus
     * is lost the error shows.
     */
    public void updateMessageVisibility() {
        boolean focused = inputField.isFocused();
        boolean hintEmpty = TextUtils.isEmpty(hintText.getText());
        boolean errorEmpty = TextUtils.isEmpty(errorText.getText());
        boolean okayEmpty = TextUtils.isEmpty(okayText.getText());

        boolean showHint = focused && !hintEmpty;
        // Errors show while unfocused, or only while focused when inversed
        boolean showError = errorFocusInversed == focused && !errorEmpty;
        boolean showOkay = focused && !okayEmpty;

        hintText.setVisibility(showHint ? VISIBLE : GONE);
        errorText.setVisibility(showError ? VISIBLE : GONE);
        okayText.setVisibility(showOkay ? VISIBLE : GONE);

        // Only in inversed mode is the active divider recoloured; otherwise it keeps the colour
        // the layout gave it.
        if(errorFocusInversed) {
            activeDivider.setBackgroundColor(showError ? errorColor : accentColor);
        }

        // The placeholder is visible exactly when none of the three messages is.
        messagePlaceholder.setVisibility(showHint || showError || showOkay ? GONE : VISIBLE);
    }

    /**
     * Takes effect at the next updateMessageVisibility call, that is on the next focus change or
     * message update.
     */
    public void setErrorFocusInversed(boolean errorFocusInversed) {
        this.errorFocusInversed = errorFocusInversed;
    }

    /**
     * These int overloads resolve the string through getResources, as showHint, showError and
     * showOkay do through the context.
     */
    public void showHintMessage(@StringRes int textId) {
        showHintMessage(getResources().getString(textId));
    }

    public void showErrorMessage(@StringRes int textId) {
        showErrorMessage(getResources().getString(textId));
    }

    public void showOkayMessage(@StringRes int textId) {
        showOkayMessage(getResources().getString(textId));
    }
}
