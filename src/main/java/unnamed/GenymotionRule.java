/*
 * Matches when Build.MANUFACTURER contains "Genymotion", compared case-sensitively; the match is
 * named "genymotion".
 */
package unnamed;

import android.os.Build;

public class GenymotionRule implements EmulatorRule {
    @Override
    public boolean isDetected() {
        return Build.MANUFACTURER.contains("Genymotion");
    }

    @Override
    public String ruleName() {
        return "genymotion";
    }
}
