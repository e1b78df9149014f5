/*
 * Shows the user's share token, credit payout and share link, and lets the user send a share
 * message through several channels. On creation it injects its services, inflates the layout,
 * binds views and wires click listeners, then requests the device profile and fills the views once
 * it arrives on the main thread. The token from that profile is kept in shareCode, which is saved
 * and restored across state changes and feeds the Facebook link and the text built for SMS, email,
 * Twitter and the system chooser. Each share action reports a matching click to analytics after
 * attempting its share.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ShareCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

public class ShareTabFragment extends BaseFragment {
    /**
     * Bundle key under which shareCode survives state save and restore.
     */
    private static final String SHARE_CODE_FIELD = "share_code_field";

    TextView shareCodeTv;
    TextView getCreditsDescriptionTv;
    TextView youEarnCreditsDescriptionTv;
    TextView shareCreditsAmountTv;
    TextView shareLinkTv;
    ImageButton facebookShareOptionIb;
    ImageButton smsShareOptionIb;
    ImageButton emailShareOptionIb;
    ImageButton twitterShareOptionIb;
    Button otherShareOptionIb;
    Button sharingStatsB;

    @Inject DataStore profileService;
    @Inject ShareTokenHelper shareManager;
    @Inject AnalyticsInitializer analytics;
    @Inject ShareTextBuilder shareTextBuilder;

    /**
     * Token from the latest profile or from restored state; null until one of those sets it, and
     * read by the Facebook URL and getShareText.
     */
    private String shareCode;

    /**
     * Attaches an empty argument Bundle, so getArguments() in onCreate returns a Bundle rather
     * than null.
     */
    public static ShareTabFragment newInstance() {
        ShareTabFragment fragment = new ShareTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ShareTabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, because onCreateView reaches loadProfile through onViewsBound
        // and needs profileService.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_share_tab, container, false);
        bindViews(root);
        // Must follow bindViews, because onViewsBound loads the profile and showProfile writes into
        // the views bound there.
        onViewsBound();
        return root;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        // Views set up without a null check below must exist in fragment_share_tab, otherwise
        // setOnClickListener throws NullPointerException; email, Twitter and stats buttons may be
        // absent.
        shareCodeTv = (TextView) root.findViewById(R.id.share_code_tv);
        getCreditsDescriptionTv = (TextView) root.findViewById(R.id.get_credits_description_tv);
        youEarnCreditsDescriptionTv = (TextView) root.findViewById(R.id.you_earn_credits_description_tv);
        shareCreditsAmountTv = (TextView) root.findViewById(R.id.share_credits_amount_tv);
        shareLinkTv = (TextView) root.findViewById(R.id.share_link_tv);
        facebookShareOptionIb = (ImageButton) root.findViewById(R.id.facebook_share_option_ib);
        smsShareOptionIb = (ImageButton) root.findViewById(R.id.sms_share_option_ib);
        emailShareOptionIb = (ImageButton) root.findViewById(R.id.email_share_option_ib);
        twitterShareOptionIb = (ImageButton) root.findViewById(R.id.twitter_share_option_ib);
        otherShareOptionIb = (Button) root.findViewById(R.id.other_share_option_ib);
        sharingStatsB = (Button) root.findViewById(R.id.sharing_stats_b);

        shareCodeTv.setOnClickListener(CopyCodeClickListener.of(this));
        shareLinkTv.setOnClickListener(ShareLinkClickListener.of(this));

        facebookShareOptionIb.setOnClickListener(ShareV1FacebookClickListener.create(this));

        smsShareOptionIb.setOnClickListener(ShareV1SmsClickListener.create(this));

        if (emailShareOptionIb != null) {
            emailShareOptionIb.setOnClickListener(ShareV1EmailClickListener.create(this));
        }
        if (twitterShareOptionIb != null) {
            twitterShareOptionIb.setOnClickListener(ShareV1TwitterClickListener.create(this));
        }
        otherShareOptionIb.setOnClickListener(ShareV1OtherClickListener.create(this));
        if (sharingStatsB != null) {
            sharingStatsB.setOnClickListener(ShareV1SharingStatsClickListener.create(this));
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // shareCode may still be null here if the profile never arrived; a null string is stored
        // and restored as null.
        outState.putString(SHARE_CODE_FIELD, shareCode);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null on first creation, so shareCode is left as it is; a later showProfile overwrites it
        // in either case.
        if (savedInstanceState != null) {
            shareCode = savedInstanceState.getString(SHARE_CODE_FIELD);
        }
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        // Enables the up arrow whose android.R.id.home click is handled in onOptionsItemSelected.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());
        loadProfile();
    }

    private void loadProfile() {
        // Results are moved to the main thread because showProfile writes into views.
        profileService.getProfileStorage().getDeviceProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<DeviceProfile>(this) {
                    @Override
                    public void onValue(DeviceProfile value) throws Throwable {
                        super.onValue(value);
                        // A null profile is skipped, so the views keep their layout text and
                        // shareCode keeps any restored value.
                        if (value != null) {
                            showProfile(value);
                        }
                    }
                });
    }

    private void showProfile(DeviceProfile deviceProfile) {
        // Optional views are null-checked, while shareCreditsAmountTv and shareLinkTv are written
        // directly and must be present.
        if (shareCodeTv != null) {
            shareCodeTv.setText(deviceProfile.shareToken);
        }
        if (getCreditsDescriptionTv != null) {
            final CharSequence getCreditDescription =
                    Html.fromHtml(getResources().getString(R.string.get__d_credits_every_time_you_share_ixdavel, deviceProfile.socialShareCreditPayout));
            getCreditsDescriptionTv.setText(getCreditDescription);
        }
        if (youEarnCreditsDescriptionTv != null) {
            final String youEarnDescription
                    = getString(R.string.you_earn__d_credits, deviceProfile.socialShareCreditPayout);
            youEarnCreditsDescriptionTv.setText(youEarnDescription);
        }
        // A payout of 5 shows as "+5".
        shareCreditsAmountTv.setText("+" + deviceProfile.socialShareCreditPayout);
        // Stored here so share actions use the same token the screen displays.
        shareCode = deviceProfile.shareToken;
        // Same template and token that shareToFacebook formats into its content URL, so the shown
        // link and the Facebook link match.
        shareLinkTv.setText(getResources().getString(R.string.share_url_template, deviceProfile.shareToken));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();
            // Returning true consumes the up click so the superclass does not handle it too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getTitleRes() {
        return R.string.share_freemyapps;
    }

    @Override
    public String getScreenName() {
        return "ShareTabFragment";
    }

    /**
     * Reached through CopyCodeClickListener; delegates the action to shareManager.shareDefault,
     * then logs a code-share click.
     */
    final void copyShareCode() {
        shareManager.shareDefault();
        analytics.getClickAnalytics().onCodeShare();
    }

    final void shareViaLink() {
        // Passes the template string itself, with no token formatted in; what shareFormatted does
        // with it is up to ShareTokenHelper.
        shareManager.shareFormatted(getResources().getString(R.string.share_url_template));
        analytics.getClickAnalytics().onLinkShare();
    }

    final void shareToFacebook() {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(getResources().getString(R.string.share_url_template, shareCode)))
                .build();
        // The dialog is shown only while the host activity is alive; otherwise the failure is
        // reported instead, and the click is logged in both cases.
        if (BaseActivity.isActivityAlive(getBaseActivity())) {
            ShareDialog.show(this, content);
        } else {
            final Exception throwable = new Exception(getScreenName() + " in onFacebookShareOptionClick has dead activity");
            ErrorReporter.report(throwable, "");
        }
        analytics.getClickAnalytics().onFacebookShare();
    }

    final void shareViaSms() {
        try {
            Intent messaging = new Intent(Intent.ACTION_SENDTO);
            messaging.setData(Uri.parse("sms:"));
            messaging.putExtra("sms_body", getShareText());
            // Started through the activity, so the result arrives in the activity's
            // onActivityResult under request code 1101, shared with the email and chooser shares.
            getActivity().startActivityForResult(messaging, 1101);
        } catch (ActivityNotFoundException ex) {
            // Without an app that handles sms: URIs, the plain-text chooser is tried instead.
            startChooserShare();
        }
        analytics.getClickAnalytics().onSmsShare();
    }

    final void shareViaEmail() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_by_email_subject));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
            getActivity().startActivityForResult(shareIntent, 1101);
        } catch (ActivityNotFoundException ex) {
            // Without a mail app for mailto:, falls back to the chooser; the email click is logged
            // either way.
            startChooserShare();
        }
        analytics.getClickAnalytics().onEmailShare();
    }

    final void shareToTwitter() {
        Intent tweetIntent = new Intent();
        tweetIntent.setAction(Intent.ACTION_VIEW);

        // appendQueryParameter URL-encodes the share text and adds it after the source parameter,
        // so spaces or ampersands in the text do not break the query.
        Uri uri = Uri.parse("https://twitter.com/intent/tweet?source=tweetbutton").buildUpon()
                .appendQueryParameter("text", getShareText())
                .build();
        tweetIntent.setData(uri);
        getBaseActivity().startActivity(tweetIntent);
        analytics.getClickAnalytics().onTwitterShare();
    }

    final void shareViaChooser() {
        startChooserShare();
        analytics.getClickAnalytics().onOtherShare();
    }

    private void startChooserShare() {
        Intent shareIntent = ShareCompat.IntentBuilder.from(getBaseActivity())
                .setType("text/plain")
                .setText(getShareText())
                .getIntent();

        // If no app can take text/plain, nothing is started and no error is shown, though
        // shareViaChooser still logs the click.
        if (shareIntent.resolveActivity(getBaseActivity().getPackageManager()) != null) {
            getActivity().startActivityForResult(shareIntent, 1101);
        }
    }

    @NonNull
    private String getShareText() {
        // shareCode can be null before a profile or saved state supplies it; how that is rendered
        // is decided by shareTextBuilder.
        return shareTextBuilder.build(shareCode);
    }

    final void openMainMenu() {
        ((LoggedInActivity) getBaseActivity()).showShareStats();
        analytics.getClickAnalytics().onSharingStatsShare();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearResults();
    }
}
