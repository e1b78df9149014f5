package unnamed;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.checkoffer.CheckOfferStatusJobService;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.login.meed.MeedLoginOptionsFragment;
import com.ixdavel.android.app.ui.web.WebActivity;

/**
 * The types whose fields are filled from the app's graph. Java picks the overload by the
 * argument's compile-time type, so inject(this) in a subclass with no overload of its own fills
 * only the fields of the nearest listed supertype.
 */
public interface ApplicationComponent {

    void inject(IxdavelApp application);

    void inject(BaseActivity baseActivity);

    void inject(LoginActivity loginActivity);

    void inject(BaseFragment baseFragment);

    void inject(LandingFragment landingFragment);

    void inject(BaseDialogBuilder baseDialogBuilder);

    void inject(ShareCodeDialog shareCodeDialog);

    void inject(EnrollDebugDialog enrollDebugDialog);

    void inject(ErrorDialogBuilder errorDialogBuilder);

    void injectPresenterHolder(ResponseSubscriber.PresenterHolder presenterHolder);

    void inject(CheckOfferStatusJobService checkOfferStatusJobService);

    void inject(RxSchedulers.SchedulerHolder schedulerHolder);

    void inject(MeedLoginOptionsFragment meedLoginOptionsFragment);

    void inject(WebActivity webActivity);

    void inject(WebActivity.GsonHolder gsonHolder);
}
