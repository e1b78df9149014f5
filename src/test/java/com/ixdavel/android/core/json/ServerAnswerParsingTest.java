package com.ixdavel.android.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.GiftRedemptionMethod;
import com.ixdavel.android.core.model.RedeemedGift;

import org.junit.Test;

import java.lang.reflect.Type;

/** Server answers read through the app's own Gson setup into BaseResponse and the models. */
public class ServerAnswerParsingTest {

    private final Gson gson = JsonFactory.provideGson();

    @Test
    public void readsDataAndErrorsOfAnAnswer() {
        Type type = new TypeToken<BaseResponse<DeviceToken>>() {}.getType();
        BaseResponse<DeviceToken> ok = gson.fromJson(
                "{\"data\":{\"token\":\"t-1\",\"public_identifier\":\"dev-9\"}}", type);
        assertEquals("t-1", ok.data.token);
        assertEquals("dev-9", ok.data.deviceId);
        assertNull(ok.errors);

        BaseResponse<DeviceToken> failed = gson.fromJson(
                "{\"data\":null,\"errors\":[{\"code\":\"MAINTENANCE_MODE\",\"message\":\"later\"}]}", type);
        assertNull(failed.data);
        assertEquals(1, failed.errors.size());
        assertTrue(failed.errors.get(0).isMaintenance());
        assertEquals("later", failed.errors.get(0).message);
    }

    @Test
    public void readsDatesAndEnumsThroughTheModelsAdapters() {
        Type type = new TypeToken<BaseResponse<RedeemedGift>>() {}.getType();
        BaseResponse<RedeemedGift> answer = gson.fromJson("{\"data\":{\"id\":\"g1\","
                + "\"redeemed_on\":\"2018-03-04T10:15:30.250+02:00\",\"price_in_credits\":1500,"
                + "\"redemption_method\":\"Code and PIN\"}}", type);
        assertEquals(1520151330250L, answer.data.redeemDate.getTime());
        assertEquals(1500L, answer.data.creditsPrice);
        assertEquals(GiftRedemptionMethod.CODE_AND_PIN, answer.data.redemptionMethod);

        // written back in UTC and read again to the same instant
        String json = gson.toJson(answer.data);
        assertTrue(json, json.contains("\"redeemed_on\":\"2018-03-04T08:15:30.250Z\""));
        assertEquals(answer.data.redeemDate, gson.fromJson(json, RedeemedGift.class).redeemDate);
    }

    @Test
    public void emptyDateIsNullAndBadDateFails() {
        RedeemedGift gift = gson.fromJson("{\"redeemed_on\":\"\"}", RedeemedGift.class);
        assertNull(gift.redeemDate);
        try {
            gson.fromJson("{\"redeemed_on\":\"yesterday\"}", RedeemedGift.class);
            throw new AssertionError("a date that does not parse must fail");
        } catch (JsonParseException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("yesterday"));
        }
    }
}
