package unnamed;

import com.ixdavel.android.core.model.Clickable;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * Requests a clickable's URL in the background, as a tap would, and records where it leads (the
 * redirect's target, such as the store page) through CheckOfferStatusScheduler.logLatestUrl, then
 * marks the clickable finished with logFinish. Clickables that need no click are skipped.
 */
@Singleton
public class ClickRouter {

    private final IxdavelRepository apiService;
    private final DataStore dataStore;

    @Inject
    public ClickRouter(IxdavelRepository apiService, DataStore dataStore) {
        this.apiService = apiService;
        this.dataStore = dataStore;
    }

    public void route(final Clickable clickable) {
        if (!clickable.shouldBeClicked()) {
            return;
        }
        apiService.requestClickUrl(clickable.url())
                .map(result -> finalUrl(clickable.url(), result))
                .subscribeOn(Schedulers.io())
                .subscribe(url -> {
                    CheckOfferStatusScheduler.logLatestUrl(dataStore, clickable, url);
                    CheckOfferStatusScheduler.logFinish(dataStore, clickable);
                }, error -> ErrorReporter.logException(error, "ClickRouter"));
    }

    /** The Location of a redirect (the click service does not follow it), else the url itself. */
    private static String finalUrl(String url, Result<String> result) throws Exception {
        if (result.isError()) {
            throw new Exception("Click of " + url + " failed", result.error());
        }
        Response<String> response = result.response();
        String location = response.headers().get("Location");
        if (response.code() >= 400) {
            throw new IllegalStateException("Click of " + url + " answered " + response.code());
        }
        return location != null ? location : url;
    }
}
