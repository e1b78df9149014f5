/*
 * The contract for one emulator check: isDetected tests the device, and ruleName labels a match.
 */
package unnamed;

public interface EmulatorRule {
  boolean isDetected();
  String ruleName();
}
