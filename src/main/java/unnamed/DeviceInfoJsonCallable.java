/*
 * Lets parsing wait for subscription: Single.defer calls call() for each subscriber, which parses
 * the captured JSON through MockDeviceInfoSource.readDeviceInfo.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DeviceInfoJsonCallable implements Callable {

    private final String json;

    private DeviceInfoJsonCallable(String json) {
        this.json = json;
    }

    public static Callable create(String json) {
        return new DeviceInfoJsonCallable(json);
    }

    @Override
    public Object call() throws Exception {
        return MockDeviceInfoSource.readDeviceInfo(json);
    }
}
