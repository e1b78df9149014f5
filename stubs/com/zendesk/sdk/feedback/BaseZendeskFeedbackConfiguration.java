// Stand-in for the Zendesk SDK's BaseZendeskFeedbackConfiguration: what the contact form files a
// request under.
package com.zendesk.sdk.feedback;

public abstract class BaseZendeskFeedbackConfiguration {

    public abstract String getRequestSubject();
}
