/*
 * Supplies DeviceInfo values without reading the device. There are two ways to get one: parse one
 * of several fixed JSON records with the Gson instance from JsonFactory, or build a record from
 * random digits and hex strings plus fixed model and display values. collect() parses the
 * DEVICE_INFO_S4_MINI record. collect(String) parses whatever JSON it is given.
 * collectAndGenerate() builds the random record as soon as it is called.
 */
package com.ixdavel.android.core.collect;

import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.model.DeviceInfo;

import java.util.Locale;
import java.util.Random;

import rx.Observable;

public class DummyDeviceInfoCollector implements DeviceInfoCollector {

    /**
     * Each fixture uses the JSON keys that Gson maps onto DeviceInfo, and every value is written
     * as a string, including numbers and flags such as rooted.
     */
    public static final String DEVICE_INFO_TEXT = "{\"android_id\":\"9db25bd9d3c33a1d\"," +
            "\"brand\":\"google\",\"device_id\":\"990004949641652\",\"display_pixel_height\":\"1920\"," +
            "\"display_pixel_width\":\"1080\",\"display_xdpi\":\"442.451\",\"display_ydpi\":\"439.351\"," +
            "\"advertising_identifier\":\"86e58750-12ed-4ed4-b821-8ba55e279d47\",\"imei\":\"\"," +
            "\"limit_ad_tracking_enabled\":\"0\",\"mac_address\":\"84:38:38:C7:CF:01\"," +
            "\"manufacturer\":\"Samsung\",\"meid\":\"990004949641652\",\"model\":\"Galaxy S4\"," +
            "\"release_version\":\"N\",\"rooted\":\"0\",\"serial_number\":\"d28bf19f\"," +
            "\"sim_serial_number\":\"89148000001407600716\",\"subscriber_id\":\"255014050343355\"," +
            "\"user\":\"android-build\"}";

    /**
     * This record has the same model and display values as DEVICE_INFO_NEXUS_6P but different
     * identifiers, such as android_id, imei, mac_address and serial_number, so the two records
     * describe two separate devices.
     */
    public static final String DEVICE_INFO_NEXUS_6P_2 = "{\"android_id\":\"61dfc31b271f913f\"," +
            "\"brand\":\"google\",\"device_id\":\"867982021399375\",\"display_pixel_height\":\"2417\"," +
            "\"display_pixel_width\":\"1440\",\"display_xdpi\":\"515.154\",\"display_ydpi\":\"516.063\"," +
            "\"advertising_identifier\":\"b45a9ede-9eaa-4bcf-9a1a-2938b808fb31\",\"imei\":\"867982021799374\"," +
            "\"limit_ad_tracking_enabled\":\"0\",\"mac_address\":\"02:00:00:00:00:01\",\"manufacturer\":\"Huawei\"," +
            "\"meid\":\"\",\"model\":\"Nexus 6P\",\"release_version\":\"N\",\"rooted\":\"0\"," +
            "\"serial_number\":\"CVH7N16317002228\",\"sim_serial_number\":\"8938001400503433552\"," +
            "\"subscriber_id\":\"255014050343335\",\"user\":\"android-build\"}";

    public static final String DEVICE_INFO_NEXUS_6P = "{\"android_id\":\"61dfc31b271f913a\"," +
            "\"brand\":\"google\",\"device_id\":\"867982021799375\",\"display_pixel_height\":\"2417\"," +
            "\"display_pixel_width\":\"1440\",\"display_xdpi\":\"515.154\",\"display_ydpi\":\"516.063\"," +
            "\"advertising_identifier\":\"b45a9ede-9eaa-4bcf-9a1a-2938b808fb30\",\"imei\":\"867982021799375\"," +
            "\"limit_ad_tracking_enabled\":\"0\",\"mac_address\":\"02:00:00:00:00:00\",\"manufacturer\":\"Huawei\"," +
            "\"meid\":\"\",\"model\":\"Nexus 6P\",\"release_version\":\"N\",\"rooted\":\"0\"," +
            "\"serial_number\":\"CVH7N16317002229\",\"sim_serial_number\":\"8938001400503433553\"," +
            "\"subscriber_id\":\"255014050343355\",\"user\":\"android-build\"}";

    public static final String DEVICE_INFO_S4_MINI = "{\"android_id\":\"ddb08a7eac8b869d\"," +
            "\"brand\":\"samsung\",\"device_id\":\"356217061332862\",\"display_pixel_height\":\"1280\"," +
            "\"display_pixel_width\":\"720\",\"display_xdpi\":\"304.799\",\"display_ydpi\":\"306.716\"," +
            "\"advertising_identifier\":\"a9505b97-5f5b-4c63-9f96-f9f8224dfdeb\",\"imei\":\"356217061332862\"," +
            "\"limit_ad_tracking_enabled\":\"0\",\"mac_address\":\"64:B8:53:0F:FB:43\"," +
            "\"manufacturer\":\"samsung\",\"meid\":\"\",\"model\":\"GT-I9300I\",\"release_version\":\"4.4.4\"," +
            "\"rooted\":\"0\",\"serial_number\":\"1fcf3778\",\"sim_serial_number\":\"\",\"subscriber_id\":\"\"," +
            "\"user\":\"dpi\"}";

    /**
     * Compared with DEVICE_INFO_S4_MINI, this record has no advertising_identifier, no
     * limit_ad_tracking_enabled and no user, and it adds adid_status set to "error".
     */
    public static final String DEVICE_INFO_S4_MINI_GAID_ERROR = "{\"android_id\":\"ddb08a7eac8b869d\"," +
            "\"brand\":\"samsung\",\"device_id\":\"356217061332862\",\"display_pixel_height\":\"1280\"," +
            "\"display_pixel_width\":\"720\",\"display_xdpi\":\"304.799\",\"display_ydpi\":\"306.716\"," +
            "\"imei\":\"356217061332862\"," +
            "\"mac_address\":\"64:B8:53:0F:FB:43\"," +
            "\"manufacturer\":\"samsung\",\"meid\":\"\",\"model\":\"GT-I9300I\",\"release_version\":\"4.4.4\"," +
            "\"rooted\":\"0\",\"serial_number\":\"1fcf3778\",\"sim_serial_number\":\"\",\"subscriber_id\":\"\"," +
            "\"adid_status\":\"error\"}";

    @Override
    public Observable<DeviceInfo> collect() {
        return collect(DEVICE_INFO_S4_MINI);
    }

    public Observable<DeviceInfo> collect(String data) {
        // Because of defer, parsing runs again on each subscription, not when this method is
        // called. If the JSON is malformed, the Gson exception is delivered through onError
        // instead of being thrown to the caller.
        return Observable.defer(() -> {
            DeviceInfo deviceInfo = JsonFactory.provideGson().fromJson(data, DeviceInfo.class);
            return Observable.just(deviceInfo);
        });
    }

    /**
     * The record is built once, when this method is called, so each call gives new random
     * identifiers but every subscriber to the returned Observable sees the same record.
     */
    public Observable<DeviceInfo> collectAndGenerate() {
        Random random = new Random();
        // The same 15-digit value is passed in three positions of the constructor, so those three
        // fields always match within one generated record.
        String imei = number(random, 15);

        // The first argument has the 8-4-4-4-12 hex layout of a UUID, for example
        // "fxxxxxxx-fxxx-fxxx-fxxx-fxxxxxxxxxxx", and each group starts with f. The width and
        // height match DEVICE_INFO_S4_MINI, while the two dpi values match DEVICE_INFO_TEXT.
        DeviceInfo deviceInfo = new DeviceInfo(
                String.format(Locale.US, "%s-%s-%s-%s-%s",
                        hexNumber(random, 8),
                        hexNumber(random, 4),
                        hexNumber(random, 4),
                        hexNumber(random, 4),
                        hexNumber(random, 12)),
                "0",
                null,
                hexNumber(random, 16),
                imei,
                hexNumber(random, 16),
                number(random, 19),
                imei,
                imei,
                "",
                "N",
                "samsung-mock",
                "samsung-mock",
                "GT-I9300I-mock",
                "64:B8:53:0F:FB:43",
                "android-build",
                "720", // width
                "1280", // height
                "442.451", // xDpi
                "439.351", // yDpi
                "0",
                null,
                null);
        return Observable.just(deviceInfo);
    }

    /**
     * Returns exactly length characters when length is at least 1: the fixed first character plus
     * length-1 random hex digits, so hexNumber(random, 4) gives four characters. If length is zero
     * or negative the loop does not run and the result is still "f".
     */
    String hexNumber(Random random, int length) {
        StringBuilder sb = new StringBuilder();
        sb.append("f"); // first char is always f
        for (int i = 0; i < length - 1; i++)
            sb.append(Long.toHexString(random.nextInt(15)));
        return sb.toString();
    }

    /**
     * Returns length decimal digits with a nonzero lead, so number(random, 15) always has 15
     * significant digits. If length is zero or negative the result is still one digit.
     */
    String number(Random random, int length) {
        StringBuilder sb = new StringBuilder();
        sb.append(random.nextInt(9) + 1); // first digit is between 1 and 9
        for (int i = 0; i < length - 1; i++)
            sb.append(random.nextInt(10));
        return sb.toString();
    }
}
