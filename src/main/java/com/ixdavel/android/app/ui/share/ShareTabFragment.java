/*
 * Share screen that reads the device profile's share token from the database and shows it as a
 * code and as a link. It then offers Facebook, SMS, email and generic send options, each built
 * from that token. The token is cached in shareCode, saved across recreation, and used by every
 * share action. The database query is registered with Subscriptions and released in onDestroyView.
 * Each action reports to TrackingManager, and the stats button hands off to the hosting
 * LoggedInActivity.
 */
package com.ixdavel.android.app.ui.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ShareCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.share.ShareCodeCopier;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;

import rx.Subscription;

public class ShareTabFragment extends BaseFragment {

    /**
     * Every share intent uses this request code, so a result cannot tell which channel was used.
     */
    public static final int SHARE_CODE = 1101;
    private static final String SHARE_CODE_FIELD = "share_code_field";
    @BindView(R.id.share_code_tv)
    @Nullable
    TextView shareCodeTv;
    @BindView(R.id.share_link_tv)
    TextView shareLinkTv;
    @Inject
    IxdavelDatabase database;
    @Inject
    TrackingManager tracking;
    @Inject
    Subscriptions subscriptions;
    /**
     * Kept so onDestroyView can unsubscribe the same query that loadDeviceProfile started.
     */
    Subscription loadDeviceProfileQuery;
    @Inject
    ShareCodeCopier shareCodeCopier;
    /**
     * Null until a profile is bound or state is restored; share text built before then contains
     * the word "null" in place of the token.
     */
    private String shareCode;

    public ShareTabFragment() {
    }

    public static ShareTabFragment newInstance() {
        ShareTabFragment fragment = new ShareTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate comes before onCreateView, so database and subscriptions are ready
        // when initViews calls loadDeviceProfile.
        IxdavelApp.inst().graph().inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_tab, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the token so a recreated fragment can share before the database query delivers
        // again.
        outState.putString(SHARE_CODE_FIELD, shareCode);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A first launch has no saved state, so shareCode stays null until the profile arrives.
        if (savedInstanceState != null) {
            shareCode = savedInstanceState.getString(SHARE_CODE_FIELD);
        }
    }

    @Override public void initViews() {
        super.initViews();
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());
        loadDeviceProfile();
    }

    private void loadDeviceProfile() {
        // Any non-null profile the query emits rebinds the views and overwrites shareCode.
        loadDeviceProfileQuery = database.loadDeviceProfile().subscribe(new BaseObserver<DeviceProfile>() {
            @Override
            public void safeNext(DeviceProfile deviceProfile) throws Throwable {
                super.safeNext(deviceProfile);
                if (deviceProfile != null) {
                    bindDeviceProfile(deviceProfile);
                }
            }
        });
        // Registering the subscription with Subscriptions lets the shared helper manage its
        // lifetime alongside other database queries.
        subscriptions.database(loadDeviceProfileQuery);
    }

    private void bindDeviceProfile(DeviceProfile deviceProfile) {
        if (shareCodeTv != null) {
            shareCodeTv.setText(deviceProfile.shareToken);
        }
        shareCode = deviceProfile.shareToken;
        // The token is inserted into share_url_template, so the link text matches what the share
        // actions send.
        shareLinkTv.setText(getResources().getString(R.string.share_url_template, deviceProfile.shareToken));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button counts as handled and goes back; other items go to the superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                activity().onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override public void onDestroyView() {
        // Unsubscribed before the views go away, so a late emission cannot write into views that
        // are being destroyed.
        subscriptions.unsubscribe(loadDeviceProfileQuery);
        super.onDestroyView();
    }

    @Override
    public int getTitle() {
        return R.string.share_freemyapps;
    }

    @OnClick(R.id.share_code_tv)
    @Optional
    public void onShareCodeClick() {
        shareCodeCopier.copyToClipboard();
        tracking.trackCodeShareTap(activity());
    }

    @OnClick(R.id.share_link_tv)
    public void onShareLinkClick() {
        // Passes the raw template for ShareCodeCopier to fill in, unlike the link text, which this
        // fragment formats itself.
        shareCodeCopier.copyWithTemplateToClipboard(getResources().getString(R.string.share_url_template));
        tracking.trackUrlShareTap(activity());
    }

    @OnClick(R.id.share_option1_b)
    public void onShareOption1Click() {
        // The Facebook dialog shares only the link built from shareCode, not the share_body text.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(getResources().getString(R.string.share_url_template, shareCode)))
                .build();
        ShareDialog.show(this, content);
        tracking.trackFacebookShareTap(activity());
    }

    @OnClick(R.id.share_option2_b)
    public void onShareOption2Click() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
            // The sms: scheme with ACTION_SENDTO targets messaging apps; the body goes in the
            // sms_body extra.
            shareIntent.setData(Uri.parse("sms:"));
            shareIntent.putExtra("sms_body", createShareText());
            getActivity().startActivityForResult(shareIntent, SHARE_CODE);
        } catch (ActivityNotFoundException e) {
            defaultShare();
        }
        // Logged whether the SMS app or the fallback ran.
        tracking.trackSmsShareTap(activity());
    }

    @OnClick(R.id.share_option3_b)
    public void onShareOption3Click() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // The mailto: scheme limits ACTION_SENDTO to email apps; the text goes in EXTRA_TEXT.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_TEXT, createShareText());
            getActivity().startActivityForResult(emailIntent, SHARE_CODE);
        } catch (ActivityNotFoundException e) {
            defaultShare();
        }
        tracking.trackEmailShareTap(activity());
    }

    @OnClick(R.id.share_option4_b)
    public void onShareOption4Click() {
        defaultShare();
        tracking.trackOtherMethodShareTap(activity());
    }

    private void defaultShare() {
        // A plain-text send intent with no chooser, so the system decides how to pick the target.
        Intent shareIntent = ShareCompat.IntentBuilder.from(activity())
                .setType("text/plain")
                .setText(createShareText())
                .getIntent();

        // If no app can take the intent, nothing starts and no error is shown.
        if (shareIntent.resolveActivity(activity().getPackageManager()) != null) {
            getActivity().startActivityForResult(shareIntent, SHARE_CODE);
        }
    }

    /**
     * Joins share_body and the formatted link with one space, for example "<share_body> <url with
     * token>".
     */
    @NonNull private String createShareText() {
        return getResources().getString(R.string.share_body)
                + " "
                + getResources().getString(R.string.share_url_template, shareCode);
    }

    @OnClick(R.id.sharing_stats_b)
    @Optional
    public void onSharingStatsClick() {
        tracking.trackSharingStatsShareLinkTap(activity());
        ((LoggedInActivity) activity()).openSharingStats();
    }

}
