package unnamed;

import java.lang.reflect.Method;

/**
 * Reads an Android system property (android.os.SystemProperties, which the SDK hides, through
 * reflection). A property that is not set reads as "".
 */
public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    public static String get(String key) throws Exception {
        Class<?> systemProperties = Class.forName("android.os.SystemProperties");
        Method get = systemProperties.getMethod("get", String.class);
        String value = (String) get.invoke(null, key);
        return value != null ? value : "";
    }
}
