package unnamed;

public class RanchuRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        try {
            // A substring match on ro.hardware. A failed read is logged and returns false.
            return SystemPropertyReader.get("ro.hardware").contains("ranchu");
        } catch (Exception x) {
            csp.a(x, x.getMessage());
        }
        return false;
    }

    @Override
    public String ruleName() {
        return "ranchu";
    }
}
