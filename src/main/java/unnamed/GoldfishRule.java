/*
 * Matches when the ro.hardware system property contains "goldfish". Any exception while reading it
 * is logged as a Timber warning and counts as no match.
 */
package unnamed;

import timber.log.Timber;

public class GoldfishRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        try {
            return SystemPropertyReader.get("ro.hardware").contains("goldfish");
        } catch (Exception x) {
            Timber.w(x, x.getMessage());
        }
        return false;
    }

    @Override
    public String ruleName() {
        return "goldfish";
    }

}
