package unnamed;

import com.ixdavel.android.core.model.Offer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Clicks an offer after its app was installed: requests the offer's click url, as a tap on the
 * offer would, so the install is credited.
 */
@Singleton
public class ForegroundClicker {

    private final IxdavelRepository apiService;

    @Inject
    public ForegroundClicker(IxdavelRepository apiService) {
        this.apiService = apiService;
    }

    public void click(Offer offer) {
        ErrorReporter.debug("Click after install of %s", offer.packageIdentifier);
        apiService.requestClickUrl(offer.clickUrl)
                .compose(RxSchedulers.backgroundSingle())
                .subscribe(result -> ErrorReporter.debug("Click after install answered %s", result.response()),
                        t -> ErrorReporter.error(t, "Click after install failed"));
    }
}
