// Stand-in for the Appsee SDK's AppseeScreenDetectedInfo: the name of a detected screen.
package com.appsee;

public class AppseeScreenDetectedInfo {

    private final String screenName;

    public AppseeScreenDetectedInfo(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
