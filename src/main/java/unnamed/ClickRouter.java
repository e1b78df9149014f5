package unnamed;

import android.app.Application;

import com.ixdavel.android.core.model.Clickable;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows a clickable's URL in the background, as a tap would, and records where it ends through
 * CheckOfferStatusScheduler.logLatestUrl, then marks the clickable finished with logFinish.
 * Clickables that need no click are skipped.
 */
@Singleton
public class ClickRouter {

    private final Application application;
    private final DataStore dataStore;
    private final OkHttpClient client = new OkHttpClient();

    @Inject
    public ClickRouter(Application application, DataStore dataStore) {
        this.application = application;
        this.dataStore = dataStore;
    }

    public void route(final Clickable clickable) {
        if (!clickable.shouldBeClicked()) {
            return;
        }
        Single.fromCallable(() -> finalUrl(clickable.url()))
                .subscribeOn(Schedulers.io())
                .subscribe(url -> {
                    CheckOfferStatusScheduler.logLatestUrl(dataStore, clickable, url);
                    CheckOfferStatusScheduler.logFinish(dataStore, clickable);
                }, error -> ErrorReporter.logException(error, "ClickRouter"));
    }

    /**
     * The last http(s) address reached, or the Location of a redirect OkHttp can't follow (a
     * market: link).
     */
    private String finalUrl(String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            String location = response.header("Location");
            return response.isRedirect() && location != null ? location : response.request().url().toString();
        }
    }
}
