/*
 * Reports an emulator only when Build.HARDWARE is exactly "andy", and lists it as "andy" among the
 * matches.
 */
package unnamed;

public class AndyHardwareRule implements EmulatorRule{

    @Override
    public boolean isDetected() {
        return "andy".equals(android.os.Build.HARDWARE);
    }

    @Override
    public String ruleName() {
        return "andy";
    }
}
