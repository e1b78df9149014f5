package com.elleno.fma.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.GiftRedemptionMethod;
import com.ixdavel.android.core.model.History;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.UserEnrollResponse;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.UrlService;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.HttpException;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server replacement driven through the app's own IxdavelService and Gson, with the token header the app sends.
 * Robolectric gives Retrofit and OkHttp the Android platform they look for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerReplacementTest {

    private static final Gson GSON = JsonFactory.provideGson();

    private FmaServer server;
    private String token;
    private IxdavelService service;
    private UrlService clicks;

    @Before
    public void startServer() throws IOException {
        server = FmaServer.start(0);
        // As the app's AuthInterceptor: "Authorization: Bearer <token>" once a token is held.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).addInterceptor(chain -> {
            Request request = chain.request();
            if (token != null) {
                request = request.newBuilder().addHeader("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build();
        service = retrofit.create(IxdavelService.class);
        clicks = retrofit.create(UrlService.class);
    }

    @After
    public void stopServer() throws IOException {
        server.close();
    }

    private void signIn(String gaid, String facebookToken) {
        DeviceInfo info = new DeviceInfo(gaid, "false", "ok", "9", "Samsung", "samsung", "SM-G960F", "user",
                "1080", "2220", "420.0", "420.0", "false", null, "af-1", "false", "android/test/1.0.0");
        token = service.enrollDevice(info).blockingGet().data.token;
        assertNotNull(token);
        UserEnrollResponse user = service.enrollUser(facebookToken).blockingGet().data;
        assertTrue(user.isSucceed);
        token = user.token;
    }

    @Test
    public void enrollsEarnsAndRedeems() {
        signIn("gaid-1", "fb-1");

        List<Offer> offers = service.offers("all_walls", false).blockingGet().data.offers;
        Offer offer = offers.stream().filter(o -> "o-wordquest".equals(o.publicIdentifier)).findFirst().get();
        assertEquals(1200, offer.creditsValue);
        assertTrue(offers.stream().noneMatch(o -> o.type == OfferType.TIMED));

        // click: a redirect to the store; the install of that app completes the offer
        Response<String> click = clicks.requestClickUrl(offer.clickUrl).blockingGet().response();
        assertEquals(302, click.code());
        assertTrue(click.headers().get("Location").contains("id=com.example.wordquest"));
        service.sendAppInstalls(new AppInstallsData(Collections.singletonList(offer.packageIdentifier))).blockingGet();
        assertEquals(1200, service.device().blockingGet().data.creditCount);

        String giftId = service.redeemGift("d-amazon-1").blockingGet().data.redeemedGiftId;
        RedeemedGift gift = service.redeemedGiftById(giftId).blockingGet().data;
        assertEquals("Amazon $1", gift.name);
        assertEquals(GiftRedemptionMethod.CODE, gift.redemptionMethod);
        assertTrue(gift.codeValues.code.matches("[A-Z0-9]{4}(-[A-Z0-9]{4}){3}"));
        assertEquals(200, service.device().blockingGet().data.creditCount);

        String now = new ISO8601DateTypeAdapter().toJsonTree(new Date()).getAsString();
        History history = service.creditHistory(now, 30).blockingGet().data;
        assertEquals(2, history.size());
        assertEquals(-1000, history.get(0).amount);
        assertEquals(1200, history.get(1).amount);
    }

    @Test
    public void refusesRedeemOverBalanceAndUnknownToken() throws IOException {
        signIn("gaid-2", "fb-2");

        HttpException tooDear = assertThrows(HttpException.class,
                () -> service.redeemGift("d-gplay-2").blockingGet());
        assertEquals(422, tooDear.code());
        assertEquals("GIFT_REDEEM_FAILED", errorCode(tooDear));
        assertEquals(0, service.device().blockingGet().data.creditCount);

        token = "not-a-token";
        HttpException unknown = assertThrows(HttpException.class, () -> service.device().blockingGet());
        assertEquals(401, unknown.code());
        assertEquals("AUTHENTICATION_FAILED", errorCode(unknown));
    }

    private static String errorCode(HttpException e) throws IOException {
        BaseResponse<Void> body = GSON.fromJson(e.response().errorBody().string(),
                new TypeToken<BaseResponse<Void>>() {}.getType());
        return body.errors.get(0).code;
    }
}
