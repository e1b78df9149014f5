package unnamed;

import android.os.Build;

/**
 * Matches the build fingerprint of the SDK's emulator images, which starts with "generic".
 */
public class BuildEmulatorRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        return Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic");
    }

    @Override
    public String ruleName() {
        return "build_fingerprint_generic";
    }
}
