package com.elleno.fma.android;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * FMAApp as Robolectric creates it for each test (robolectric.properties names it). On Android each
 * run is a new process; here the tests share one JVM, and FMAApp.onCreate installs EventBus's
 * default instance, which may be installed once per process. The one left by the test before is
 * dropped first; everything else is FMAApp's own start.
 */
public class FMATestApp extends FMAApp {

    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
