/*
 * Matches only when ro.product.model is exactly "sdk", using equals rather than contains. Any
 * exception during the read, a null value included, is logged with Timber.w and gives false.
 */
package unnamed;

import timber.log.Timber;

public class SdkModelRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        try {
            return SystemPropertyReader.get("ro.product.model").equals("sdk");
        } catch (Exception x) {
            Timber.w(x, x.getMessage());
        }
        return false;
    }

    @Override
    public String ruleName() {
        return "product_model_sdk";
    }
}
