/*
 * Supplies a fixed device description. fetchDeviceInfo parses a built-in JSON string with the
 * shared Gson instance, and DeviceInfoJsonCallable holds the parse back until subscription.
 * createMockDeviceInfo instead builds a DeviceInfo directly from literal values and random hex
 * strings.
 */
package unnamed;

import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.model.DeviceInfo;

import java.util.Locale;
import java.util.Random;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class MockDeviceInfoSource implements DeviceInfoSource{

    @Override
    public Single<DeviceInfo> fetchDeviceInfo() {
        // Fixed sample payload. Gson fills only the DeviceInfo fields its keys map to and skips
        // keys it does not recognize.
        final String devicesV2Json = "{\"apps_flyer_identifier\":\"fc8c0175ba0e8274\",\"brand\":\"samsung-mock\",\"device_id\":\"970024140091622\",\"display_pixel_height\":\"1280\",\"display_pixel_width\":\"720\",\"display_xdpi\":\"442.451\",\"display_ydpi\":\"439.351\",\"advertising_identifier\":\"f1dda35d-f897-f243-f44c-f8b1e8691900\",\"limit_ad_tracking_enabled\":\"0\",\"manufacturer\":\"samsung-mock\",\"model\":\"GT-I9300I-mock\",\"release_version\":\"4.4.2\",\"rooted\":\"0\",\"user\":\"android-build\"}";
        return parseDeviceInfo(devicesV2Json);
    }

    // Parses the JSON into a DeviceInfo wrapped in a single-value source.
    static SingleSource readDeviceInfo(final String json) throws Exception {
        return Single.just(JsonFactory.provideGson().fromJson(json, DeviceInfo.class));
    }

    public Single<DeviceInfo> parseDeviceInfo(final String devicesV2Json) {

        // Single.defer runs the callable once per subscription, so each subscriber gets a fresh
        // parse; an exception thrown while parsing reaches the subscriber as an error instead of
        // escaping from this method.
        return Single.defer(DeviceInfoJsonCallable.create(devicesV2Json));

    }

    public Single<DeviceInfo> createMockDeviceInfo() {
        // A new unseeded Random per call, so separate calls produce different hex values.
        final Random rng = new Random();

        // The format joins groups of 8, 4, 4, 4 and 12 hex characters with hyphens into a
        // 36-character string, and each group starts with f.
        return Single.just(new DeviceInfo(
            String.format(Locale.US, "%s-%s-%s-%s-%s",
                randomHex(rng, 8),
                randomHex(rng, 4),
                randomHex(rng, 4),
                randomHex(rng, 4),
                randomHex(rng, 12)),
            "0",
            null,
            "4.4.2",
            "samsung-mock",
            "samsung-mock",
            "GT-I9300I-mock",
            "android-build",
            "720",
            "1280",
            "442.451",
            "439.351",
            "0",
            null,
            randomHex(rng, 16),
            null,
            null));

    }

    // Returns a hex string of the given length that always starts with 'f'.
    String randomHex(final Random rng, final int length) {
        final StringBuilder buf = new StringBuilder();
        buf.append("f");
        // The loop runs length - 1 times after the leading f, so length 8 yields 8 characters; a
        // length of 0 or 1 still yields just "f".
        for (int i = 0; i < length - 1; ++i) {
            // nextInt(0xF) returns 0 to 14, so these digits range from 0 to e and f appears only
            // as the first character.
            buf.append(Long.toHexString(rng.nextInt(0xF)));
        }
        return buf.toString();
    }
}
