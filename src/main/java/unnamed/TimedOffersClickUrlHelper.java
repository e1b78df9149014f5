/*
 * Opens a timed offer's click URL. After checking usage access, it requests the click URL in the
 * background, opens the redirect target in a suitable activity and, for a real 302 redirect, marks
 * the offer as clicked in storage. Error responses are parsed with Gson, and their first error is
 * posted on the EventBus. Without usage access, a permission dialog is shown instead. doClick
 * drives the flow and calls handleResponse or handleError from the response callback on the main
 * thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.web.WebActivity;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Offer;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

@Singleton
public class TimedOffersClickUrlHelper {
    private final DataStore store;
    private final IxdavelRepository api;
    private final Gson gson;

    @Inject
    public TimedOffersClickUrlHelper(IxdavelRepository api, DataStore store, Gson gson) {
        this.api = api;
        this.store = store;
        this.gson = gson;
    }

    public void doClick(final BaseActivity activity, final Offer offer) {
        // Off the main thread, the problem is only logged and the click still goes ahead.
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            Timber.e(new Exception("TimedOffersClickUrlHelper.doClick should be called from UI thread only"), "");
        }

        boolean hasAccess = UsageStatsScheduler.hasUsageAccess(activity);
        if (hasAccess) {
            // onBeforeLoad here is paired with hideProgress in onTerminate.
            activity.onBeforeLoad();
            api.requestClickUrl(offer.clickUrl)
                    .compose(RxSchedulers.<Result<String>>backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Result<String>>(activity) {
                        @Override
                        public void onNext(Result<String> result) {
                            super.onNext(result);
                            Response<String> response = result.response();
                            // A transport error or a missing response ends here without opening
                            // anything. HTTP codes below 400, such as 200 or 302, reach
                            // handleResponse, and codes of 400 or above go to handleError.
                            if (result.isError() || response == null) {
                                return;
                            }

                            if (response.code() < 400) {
                                handleResponse(activity, response, offer);
                            } else {
                                TimedOffersClickUrlHelper.this.handleError(result);
                            }
                        }

                        @Override
                        public void onTerminate() {
                            super.onTerminate();
                            activity.hideProgress();
                        }
                    });
        } else {
            new RequestAppUsagePermissionDialogBuilder(activity, offer).build().show();
        }

    }

    private void handleResponse(BaseActivity activity, Response<String> response, Offer offer) {
        String url = response.headers().get("Location");

        // Only a 302 whose Location is non-empty and does not point at offer_not_found.html counts
        // as a new click. A 200 without a Location still opens the offer page but leaves
        // internalClicked unset.
        boolean locationNew = response.code() == 302
                && !TextUtils.isEmpty(url)
                && !url.contains("offer_not_found.html");

        if (locationNew) {
            offer.internalClicked = true;
            // The save is subscribed with a subscriber tied to the application instance rather
            // than to the activity.
            store.getOfferStorage().saveOffer(offer).subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
        }

        Intent intent;
        // Web and market URLs open in a viewing app, mailto URLs in a send-to app, and anything
        // else in WebActivity. With no Location, WebActivity gets the offer and a null URL.
        if (!TextUtils.isEmpty(url)) {
            if (UriIntents.isWebOrMarketUri(url)) {
                intent = UriIntents.createViewIntent(url);
            } else if (UriIntents.isMailtoUri(url)) {
                intent = UriIntents.createSendToIntent(url);
            } else {
                intent = WebActivity.createOfferIntent(offer, url);
            }
        } else {
            intent = WebActivity.createOfferIntent(offer, null);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void handleError(Result<String> result) {
        // Reads the error body as JSON into BaseResponse and posts only the first error. A body
        // that cannot be read is logged through Timber.
        try {
            String data = result.response().errorBody().string();
            BaseResponse baseResponse = gson.fromJson(data, BaseResponse.class);
            if (baseResponse.errors.size() > 0) {
                EventBus.getDefault().post(new ErrorEvent((com.ixdavel.android.core.model.Error) baseResponse.errors.get(0)));
            }
        } catch (IOException e) {
            Timber.e(e, e.toString());
        }
    }

}
