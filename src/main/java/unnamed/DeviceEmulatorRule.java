package unnamed;

import android.os.Build;

/**
 * Matches the brand and device names of the SDK's emulator images, both starting with "generic".
 */
public class DeviceEmulatorRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        return Build.BRAND != null && Build.BRAND.startsWith("generic")
                && Build.DEVICE != null && Build.DEVICE.startsWith("generic");
    }

    @Override
    public String ruleName() {
        return "device_generic";
    }
}
