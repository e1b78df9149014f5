/*
 * Shows how to redeem a gift: a code, a PIN, a button that opens the code URL and a button that
 * opens the vendor URL, in combinations chosen by the gift's redemption method. Construction
 * injects dependencies, inflates the layout into this frame, and binds the views and click
 * listeners; when the settings enable Appsee, the code and PIN texts are marked sensitive for it.
 * showGift hides all four parts and then reveals those the method needs. Taps on the code or PIN
 * copy the shown text to the clipboard. Taps on a URL button read the gift stored in its tag and
 * open the URL through the hosting BaseActivity, after logging the tap to click analytics.
 */
package com.ixdavel.android.app.ui.widgets;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appsee.Appsee;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.model.RedeemedGift;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.R;
import unnamed.AppSettings;
import unnamed.ClipboardHelper;
import unnamed.RedemptionAClickListener;
import unnamed.RedemptionBClickListener;
import unnamed.RedemptionCClickListener;
import unnamed.RedemptionDClickListener;

public class RedemptionMethodBlock extends FrameLayout {

    @Inject public AnalyticsInitializer tracker;
    @Inject public AppSettings appConfig;
    /** The older generation's fields, set by its graph's injector. */
    @Inject TrackingManager trackingManager;

    TextView codeText;
    TextView pinText;
    Button codeUrlButton;
    Button vendorUrlButton;
    ViewGroup codeBlock;
    ViewGroup pinBlock;

    public RedemptionMethodBlock(Context context) {
        super(context);
        injectDependencies(context, null);
        setupView(context);
    }

    public RedemptionMethodBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies(context, attrs);
        setupView(context);
    }

    public RedemptionMethodBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies(context, attrs);
        setupView(context);
    }

    private void injectDependencies(Context context, AttributeSet attrs) {
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    private void setupView(Context context) {
        // Inflated with no parent and added with default params; bindViews then finds the children
        // through this view.
        addView(LayoutInflater.from(context).inflate(R.layout.block_redemption_method, null, false));
        bindViews();

        // appConfig is read here, so injection must run before setupView, as each constructor
        // does.
        if(appConfig.isAppseeEnabled()) {
            Appsee.markViewAsSensitive(codeText);
            Appsee.markViewAsSensitive(pinText);
        }
    }

    private void bindViews() {
        codeBlock = (ViewGroup) findViewById(R.id.code_block);
        pinBlock = (ViewGroup) findViewById(R.id.pin_block);
        codeText = (TextView) findViewById(R.id.code_tv);
        pinText = (TextView) findViewById(R.id.pin_tv);
        codeUrlButton = (Button) findViewById(R.id.code_url_b);
        vendorUrlButton = (Button) findViewById(R.id.vendor_url_b);

        codeText.setOnClickListener(RedemptionDClickListener.create(this));
        pinText.setOnClickListener(RedemptionCClickListener.create(this));
        codeUrlButton.setOnClickListener(RedemptionBClickListener.create(this));
        vendorUrlButton.setOnClickListener(RedemptionAClickListener.create(this));
    }

    /**
     * Static hooks taking the block as their first argument let listener objects reach the private
     * tap actions.
     */
    public static void onCopyCodeClick(RedemptionMethodBlock redemptionMethodBlock, View v) {
        redemptionMethodBlock.copyCode();
    }

    public static void onCopyPinClick(RedemptionMethodBlock redemptionMethodBlock, View v) {
        redemptionMethodBlock.copyPin();
    }

    public static void onCodeUrlClick(RedemptionMethodBlock redemptionMethodBlock, View v) {
        redemptionMethodBlock.openCodeUrl();
    }

    public static void onVendorUrlClick(RedemptionMethodBlock redemptionMethodBlock, View v) {
        redemptionMethodBlock.openVendorUrl();
    }

    /**
     * Hiding everything first means a block reused for another gift shows only the new gift's
     * parts. Example: CODE_AND_VENDOR_URL leaves the pin block and code URL button gone and shows
     * the code block and vendor button. A method with no case here leaves all four hidden.
     */
    public void showGift(RedeemedGift redeemedGift) {
        hide(codeBlock);
        hide(pinBlock);
        hide(codeUrlButton);
        hide(vendorUrlButton);

        switch (redeemedGift.redemptionMethod) {
            case CODE:
                showCode(redeemedGift);
                break;
            case CODE_AND_PIN:
                showCode(redeemedGift);
                showPin(redeemedGift);
                break;
            case PIN:
                showPin(redeemedGift);
                break;
            case PIN_AND_CODE_URL:
                showPin(redeemedGift);
                showCodeUrl(redeemedGift);
                break;
            case CODE_URL:
                showCodeUrl(redeemedGift);
                break;
            case CODE_AND_VENDOR_URL:
                showCode(redeemedGift);
                showVendorUrl(redeemedGift);
                break;
        }
    }

    /** The older generation's name of showGift, for a redeemed gift's details. */
    public void bindRedeemedGiftDetails(RedeemedGift redeemedGift) {
        showGift(redeemedGift);
    }

    private void showPin(RedeemedGift redeemedGift) {
        pinBlock.setVisibility(VISIBLE);
        pinText.setText(redeemedGift.codeValues.pin);
    }

    private void showCodeUrl(RedeemedGift redeemedGift) {
        codeUrlButton.setVisibility(VISIBLE);
        // The gift is kept in the tag so the click handler can read its URL later; the URL is
        // checked only when tapped.
        codeUrlButton.setTag(redeemedGift);
    }

    private void showVendorUrl(RedeemedGift redeemedGift) {
        // The go_to_vendor string is formatted with the gift's vendor as its argument.
        vendorUrlButton.setText(getResources().getString(R.string.go_to_vendor, redeemedGift.vendor));
        vendorUrlButton.setVisibility(VISIBLE);
        vendorUrlButton.setTag(redeemedGift);
    }

    private void showCode(RedeemedGift redeemedGift) {
        codeBlock.setVisibility(VISIBLE);
        codeText.setText(redeemedGift.codeValues.code);
    }

    private void hide(View view) {
        view.setVisibility(GONE);
    }

    private void copyCode() {
        tracker.getClickAnalytics().onCodeRedemptionMethod();
        // Copies the displayed text, that is the code last set by showCode.
        ClipboardHelper.copyToClipboard(getContext(), codeText.getText().toString());
    }

    private void copyPin() {
        tracker.getClickAnalytics().onPinRedemptionMethod();
        ClipboardHelper.copyToClipboard(getContext(), pinText.getText().toString());
    }

    private void openCodeUrl() {
        tracker.getClickAnalytics().onCodeUrlRedemptionMethod();
        // The tag is set only by showCodeUrl, so the button must have been shown for a gift before
        // a tap; an empty URL means the tap only tracks.
        RedeemedGift gift = (RedeemedGift) codeUrlButton.getTag();
        if(!TextUtils.isEmpty(gift.codeValues.codeUrl)) {
            ((BaseActivity) getContext()).openUrl(gift.codeValues.codeUrl);
        }
    }

    private void openVendorUrl() {
        tracker.getClickAnalytics().onVendorRedemption();
        // Same steps as openCodeUrl, reading the vendorUrl of the gift stored by showVendorUrl.
        RedeemedGift gift = (RedeemedGift) vendorUrlButton.getTag();
        if(!TextUtils.isEmpty(gift.vendorUrl)) {
            ((BaseActivity) getContext()).openUrl(gift.vendorUrl);
        }
    }
}
