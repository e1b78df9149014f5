package unnamed;

import timber.log.Timber;

public class QemuRule implements EmulatorRule {

    @Override
    public boolean isDetected() {
        try {
            String value = SystemPropertyReader.get("ro.kernel.qemu");
            // An empty value or "0" counts as unset, and any other value matches, for example "1".
            // A match is also reported through Timber.e before returning.
            boolean result = value.length() > 0 && !"0".equals(value);
            if (result) {
                Timber.e(new Exception("QemuEmulatorRule triggered ro.kernel.qemu=" + value), "");
            }
            return result;
        } catch (Exception x) {
            Timber.w(x, x.getMessage());
        }
        return false;
    }

    @Override
    public String ruleName() {
        return "qemu2";
    }

}
