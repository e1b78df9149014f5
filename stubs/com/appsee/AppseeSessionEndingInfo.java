// Stand-in for the Appsee SDK's AppseeSessionEndingInfo: a listener may keep the session open.
package com.appsee;

public class AppseeSessionEndingInfo {

    private boolean shouldEndSession = true;

    public void setShouldEndSession(boolean shouldEndSession) {
        this.shouldEndSession = shouldEndSession;
    }

    public boolean getShouldEndSession() {
        return shouldEndSession;
    }
}
