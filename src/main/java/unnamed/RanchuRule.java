/*
 * Matches when the ro.hardware system property contains "ranchu". A failed read is logged as a
 * Timber warning and counts as no match.
 */
package unnamed;

import timber.log.Timber;

public class RanchuRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        try {
            return SystemPropertyReader.get("ro.hardware").contains("ranchu");
        } catch (Exception x) {
            Timber.w(x, x.getMessage());
        }
        return false;
    }

    @Override
    public String ruleName() {
        return "ranchu";
    }
}
