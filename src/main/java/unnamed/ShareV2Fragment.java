/*
 * Share screen that shows the user's share code, share link and payout text, and offers several
 * ways to share them. onCreate injects the dependencies. onCreateView inflates and binds the views
 * and gives each button its own small listener class, and onViewsBound sets up the action bar and
 * loads the device profile. The profile's shareToken is the state that the share paths read: SMS,
 * email, tweet and chooser text come from shareTextBuilder, and Facebook and the link view format
 * the token into share_url_template. Each share method fires a click-analytics hook before acting.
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

public class ShareV2Fragment extends BaseFragment {


    /**
     * View references filled by bindViews and null before it; the null checks there show which
     * views are optional.
     */
    TextView shareCodeTextView;
    TextView descriptionTextView;
    TextView shareLinkTextView;
    ImageButton facebookButton;
    Button moreButton;
    ImageButton smsButton;
    ImageButton emailButton;
    ImageButton twitterButton;
    Button sharingStatsButton;

    /**
     * Set by the inject(this) call in onCreate and null before it; ShareV2FragmentMembersInjector
     * is the code that assigns these four.
     */
    @Inject
    DataStore profileRepository;

    @Inject
    ShareTokenHelper shareCopier;

    @Inject
    AnalyticsInitializer analytics;

    @Inject
    ShareTextBuilder shareTextBuilder;


    /**
     * Null until loadDeviceProfile delivers a non-null profile. Shares started earlier pass null
     * to shareTextBuilder.build or format null into the URL template.
     */
    String shareToken;


    public static ShareV2Fragment newInstance() {

        ShareV2Fragment f = new ShareV2Fragment();

        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here comes before onCreateView, so the repository and analytics are ready when
        // onViewsBound runs. setHasOptionsMenu(true) lets onOptionsItemSelected receive the home
        // item.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_share_v2, container, false);

        bindViews(root);

        // Here onViewsBound sets up the action bar and title and starts the profile load. It must
        // follow bindViews because bindProfile writes into the bound views.
        this.onViewsBound();

        return root;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);

        shareCodeTextView = (TextView) root.findViewById(R.id.share_code_tv);
        descriptionTextView = (TextView) root.findViewById(R.id.description_1_tv);
        shareLinkTextView = (TextView) root.findViewById(R.id.share_link_tv);
        facebookButton = (ImageButton) root.findViewById(R.id.facebook_ib);
        moreButton = (Button) root.findViewById(R.id.more_b);
        smsButton = (ImageButton) root.findViewById(R.id.sms_share_option_ib);
        emailButton = (ImageButton) root.findViewById(R.id.email_ib);
        twitterButton = (ImageButton) root.findViewById(R.id.twitter_ib);
        sharingStatsButton = (Button) root.findViewById(R.id.sharing_stats_b);


        // moreButton, shareLinkTextView, facebookButton and twitterButton get listeners with no
        // null check, so a layout that lacks any of them makes bindViews throw.
        moreButton.setOnClickListener(ShareV2MoreClickListener.create(this));

        if(shareCodeTextView != null)
            shareCodeTextView.setOnClickListener(ShareV2CopyCodeClickListener.create(this));

        shareLinkTextView.setOnClickListener(ShareV2LinkClickListener.create(this));

        facebookButton.setOnClickListener(ShareV2FacebookClickListener.create(this));

        if(smsButton != null)
            smsButton.setOnClickListener(ShareV2SmsClickListener.create(this));

        if(emailButton != null)
            emailButton.setOnClickListener(ShareV2EmailClickListener.create(this));

        twitterButton.setOnClickListener(ShareV2TwitterClickListener.create(this));

        if(sharingStatsButton != null)
            sharingStatsButton.setOnClickListener(ShareV2SharingStatsClickListener.create(this));

    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();
        // Needs a support action bar on the host. The up arrow enabled here arrives in
        // onOptionsItemSelected as android.R.id.home.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());


        loadDeviceProfile();

    }

    private void loadDeviceProfile() {
        // observeOn moves delivery to the main thread because bindProfile writes into views.
        profileRepository.getProfileStorage().getDeviceProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<DeviceProfile>(ShareV2Fragment.this) {
                    @Override
                    public void onValue(DeviceProfile deviceProfile) throws Throwable {
                        // The base subscriber's onValue runs first. A null profile then leaves
                        // shareToken and the views as they were.
                        super.onValue(deviceProfile);

                        if (deviceProfile != null) {
                            bindProfile(deviceProfile);
                        }

                    }
                });
    }

    private void bindProfile(DeviceProfile deviceProfile) {


        // Stored first so that every later click reads this token. With the token "abc", both the
        // link view and the Facebook share use share_url_template formatted with "abc".
        this.shareToken = deviceProfile.shareToken;

        if(shareCodeTextView != null)
            shareCodeTextView.setText(shareToken);

        // The payout fills the format argument of get_up_to__d, and Html.fromHtml renders any
        // markup that the string resource contains.
        descriptionTextView.setText(Html.fromHtml(getString(R.string.get_up_to__d, deviceProfile.socialShareCreditPayout)));

        shareLinkTextView.setText(getResources().getString(R.string.share_url_template, deviceProfile.shareToken));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home is the up arrow enabled in onViewsBound. It acts like the back button and consumes
        // the event.
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();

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

    final void copyShareCode() {

        analytics.getClickAnalytics().onShareCodeSharing();

        shareCopier.shareDefault();

    }

    final void shareLink(){

        analytics.getClickAnalytics().onShareUrlSharing();

        shareCopier.shareFormatted(getResources().getString(R.string.share_url_template));
    }

    final void shareToFacebook(){
        analytics.getClickAnalytics().onFacebookShare();

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(getResources().getString(R.string.share_url_template, this.shareToken)))
                .build();

        // Shows the dialog only while the host activity is alive; otherwise it reports an
        // exception to ErrorReporter and shows nothing.
        if(BaseActivity.isActivityAlive(getBaseActivity())) {

            ShareDialog.show(this, content);

        }else{
            ErrorReporter.report(new Exception("Facebook share dialog show from dead activity"), "");
        }

    }

    final void shareBySms() {

        analytics.getClickAnalytics().onSmsShare();

        try {
            // ACTION_SENDTO with an sms: URI limits handlers to SMS apps, and sms_body carries the
            // text. With no handler, startActivityForResult throws ActivityNotFoundException and
            // the chooser runs instead. Every startActivityForResult call here goes through
            // getActivity() with request code 1101.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("sms:"));
            intent.putExtra("sms_body", this.getShareText());

            getActivity().startActivityForResult(intent, 1101);
        } catch (ActivityNotFoundException ex) {
            shareViaChooser();
        }
    }

    final void shareByEmail() {
        analytics.getClickAnalytics().onEmailShare();

        try {
            // Same pattern as SMS: mailto: limits handlers to email apps, the subject and body
            // travel as extras, and the chooser is the fallback.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.share_by_email_subject));
            intent.putExtra(Intent.EXTRA_TEXT, this.getShareText());

            getActivity().startActivityForResult(intent, 1101);
        } catch (ActivityNotFoundException ex) {
            shareViaChooser();
        }
    }

    final void shareToTwitter() {

        analytics.getClickAnalytics().onTwitterShare();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.parse("https://twitter.com/intent/tweet?source=tweetbutton");
        // buildUpon appends the text as an encoded query parameter after source=tweetbutton; for
        // example, "Join now" becomes &text=Join%20now.
        data = data.buildUpon()
                .appendQueryParameter("text", this.getShareText())
                .build();
        intent.setData(data);
        this.getBaseActivity().startActivity(intent);
    }

    final void shareMore() {

        analytics.getClickAnalytics().onOtherShare();


        this.shareViaChooser();
    }

    private void shareViaChooser() {
        // Plain-text send intent that carries the share text and the email subject. It starts only
        // if resolveActivity finds a handler; otherwise nothing happens, so the SMS and email
        // fallbacks also end quietly.
        Intent shareIntent = ShareCompat.IntentBuilder.from(getBaseActivity())
                .setType("text/plain")
                .setText(getShareText())
                .setSubject(getString(R.string.share_by_email_subject))
                .getIntent();

        if (shareIntent.resolveActivity(getBaseActivity().getPackageManager()) != null)
            getActivity().startActivityForResult(shareIntent, 1101);
    }

    @NonNull
    private String getShareText() {
        // The one source of share text for SMS, email, tweets and the chooser, built from
        // shareToken at click time.
        return this.shareTextBuilder.build(this.shareToken);
    }

    final void openSharingStats() {

        // The host must be a LoggedInActivity; the cast that follows throws ClassCastException
        // under any other activity.
        analytics.getClickAnalytics().onSharingStatsSharing();

        ((LoggedInActivity) getBaseActivity()).showShareStats();

    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent ev){
        // EventBus delivers DisposeAllEvent here while this fragment is registered; clearResults
        // is inherited.
        this.clearResults();
    }

    @Override
    public String getScreenName() {
        return "ShareV2Fragment";
    }
}
