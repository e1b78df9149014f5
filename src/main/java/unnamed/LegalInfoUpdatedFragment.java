/*
 * Screen asking the user to accept updated legal terms. It has links to the terms and privacy
 * pages and decline and accept actions, each logged to analytics first. Accepting opens a
 * confirmation dialog. The callback passed to the dialog leads to acceptTerms, which posts the
 * acceptance, reloads the device profile and moves to the main screen. Declining signs the user
 * out.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment showing updated legal info with accept and decline actions
 */
public class LegalInfoUpdatedFragment extends BaseFragment {
    /**
     * Injected in onCreate, before any click handler can run.
     */
    @Inject IxdavelRepository userService;
    @Inject AnalyticsInitializer appComponent;

    private TextView termsText;
    private TextView privacyText;
    private TextView declineText;
    private TextView acceptText;

    /**
     * Create an instance of {@link LegalInfoUpdatedFragment} with {@code arguments} {@link Bundle}
     * set to {@link BaseFragment#setArguments}
     *
     * @return an instance of {@link LegalInfoUpdatedFragment}
     */
    public static LegalInfoUpdatedFragment newInstance() {
        // The empty arguments bundle only makes getArguments non-null.
        LegalInfoUpdatedFragment fragment = new LegalInfoUpdatedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
    }

    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root;

        root = inflater.inflate(R.layout.fragment_legal_info_updated, container, false);

        bindViews(root);
        onViewsBound();
        return root;
    }

    @Override protected void bindViews(View view) {
        super.bindViews(view);

        termsText = (TextView) view.findViewById(R.id.terms_tv);
        privacyText = (TextView) view.findViewById(R.id.privacy_tv);
        declineText = (TextView) view.findViewById(R.id.decline_tv);
        acceptText = (TextView) view.findViewById(R.id.accept_tv);

        // Each of the four text views gets its own listener holding this fragment. The terms
        // listener calls openTerms.
        termsText.setOnClickListener(TermsClickListener2.create(this));
        privacyText.setOnClickListener(LegalInfoSecondClickListener.create(this));
        declineText.setOnClickListener(LegalInfoFirstClickListener.create(this));
        acceptText.setOnClickListener(LegalInfoThirdClickListener.create(this));
    }

    @Override public void onViewsBound() {
        super.onViewsBound();
        getBaseActivity().setTitle(getTitleRes());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public String getScreenName() {
        return "LegalInfoUpdatedFragment";
    }

    @Override public int getTitleRes() {
        return R.string.terms_amp_conditions;
    }

    final void openTerms() {
        appComponent.getClickAnalytics().onTermsLegalInfoUpdate();

        // The URL comes from a string resource, not from the server. The true flag is passed
        // through to WebActivity unchanged.
        Intent intent = WebActivity.createUrlIntent(getResources().getString(R.string.terms_url),
                true);
        startActivity(intent);
    }

    final void openPrivacy() {
        appComponent.getClickAnalytics().onPrivacyLegalInfoUpdate();

        Intent intent = WebActivity.createUrlIntent(getResources().getString(R.string.privacy_url),
                true);
        startActivity(intent);
    }

    final void declineTerms() {
        appComponent.getClickAnalytics().onDeclineLegalInfoUpdate();
        // Declining logs first, then signs out through the base activity with false.
        getBaseActivity().signOut(false);
    }

    final void showAcceptDialog() {
        appComponent.getClickAnalytics().onAcceptLegalInfoUpdate();
        // The builder receives the hosting activity and a callback created from this fragment. The
        // dialog's accept button logs its own event and then invokes that callback.
        LegalUpdateDialogBuilder
                builder = new LegalUpdateDialogBuilder(getBaseActivity(),
                LegalInfoActionCallback.create(this));
        builder.build()
               .show();
    }

    final void acceptTerms() {
        // Loading is shown before the request starts. onTerminate hides it whether the chain
        // succeeds or fails.
        showLoading();
        // The acceptance request runs first. The flat-map then continues the chain, and the whole
        // chain runs on the background scheduler with results on the main thread.
        userService.acceptLegalUpdates()
                   .flatMap(LegalInfoResponseMapper.create(this))
                   .compose(RxSchedulers.backgroundSingle())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ResponseSubscriber<BaseResponse<DeviceProfile>>(this) {
                       @Override public void onTerminate() {
                           super.onTerminate();
                           hideLoading();

                       }

                       // Navigation happens only on successful completion. An error only ends the
                       // loading state through onTerminate.
                       @Override public void onComplete() {
                           super.onComplete();
                           navigateToMain();

                       }
                   });
    }

    /**
     * Once the terms are accepted, the device profile is loaded again, so the stored profile
     * carries the acceptance.
     */
    final Single<BaseResponse<DeviceProfile>> takeResponse(BaseResponse response) {
        // The parameter is not read. Any accept response leads to the same profile request.
        return userService.loadDeviceProfile();
    }

    /**
     * These three View-taking methods route to privacy, decline and the accept dialog.
     */
    final void onChangesButtonClick(View view) {
        openPrivacy();
    }

    final void onRefuseTermsClick(View view) {
        declineTerms();
    }

    final void onAcceptTermsClick(View view) {
        showAcceptDialog();
    }

    public void navigateToMain() {
        // The check keeps startActivity and finish from running once the activity is no longer
        // alive, since the response may arrive late.
        if (getBaseActivity().isAlive()) {
            startActivity(MainActivity.createIntent());
            getBaseActivity().finish();
        }
    }

    @Override public boolean isTrackingEnabled() {
        // Opts this screen into tracking.
        return true;
    }

    @Subscribe
    public void onDisposeAllEvent(final DisposeAllEvent event) {
        clearResults();
    }
}
