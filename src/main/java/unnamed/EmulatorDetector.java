/*
 * Runs a fixed list of emulator checks against the current device. isEmulator returns true at the
 * first rule that matches and skips the rest. describeMatches evaluates every rule and joins the
 * names of the matching ones with "|". Rules are evaluated again on every call, so any logging
 * they do also repeats.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmulatorDetector {

  /**
   * Arrays.asList gives a fixed-size list, shared by all instances, on which add or remove throws.
   * The order decides the order of names in describeMatches and which rule ends isEmulator early.
   */
  private static final List<EmulatorRule> rules = java.util.Arrays.asList(
      new AndyHardwareRule(),
      new BuildEmulatorRule(),
      new DeviceEmulatorRule(),
      new GenymotionRule(),
      new GoldfishRule(),
      new SdkModelRule(),
      new QemuRule(),
      new RanchuRule(),
      new JenkinsRule()
  );

  @Inject
  public EmulatorDetector() {

  }

  public boolean isEmulator() {
    for (EmulatorRule rule : rules) {
      if (rule.isDetected()) {
        return true;
      }
    }
    return false;
  }

  public String describeMatches() {
    final List<String> matches = new ArrayList<>();

    for (EmulatorRule rule : rules) {
      if (rule.isDetected()) {
        matches.add(rule.ruleName());
      }
    }
    // No match gives an empty string. For example, if only GoldfishRule and QemuRule match, the
    // result is "goldfish|qemu2".
    return TextUtils.join("|", matches);
  }
}
