/*
 * Matches only when Build.USER is exactly "jenkins"; the match is named "jenkins_user".
 */
package unnamed;

public class JenkinsRule implements EmulatorRule {
    @Override
    public boolean isDetected() {
        return "jenkins".equals(android.os.Build.USER);
    }

    @Override
    public String ruleName() {
        return "jenkins_user";
    }
}
