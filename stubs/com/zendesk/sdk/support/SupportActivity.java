// Stand-in for the Zendesk SDK's SupportActivity: show() opens nothing; it keeps the contact
// configuration that would have been shown, for tests to read.
package com.zendesk.sdk.support;

import android.app.Activity;
import android.content.Context;

import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SupportActivity extends Activity {

    private static final List<BaseZendeskFeedbackConfiguration> shown = new ArrayList<>();

    public static synchronized List<BaseZendeskFeedbackConfiguration> getShownConfigurations() {
        return Collections.unmodifiableList(new ArrayList<>(shown));
    }

    public static class Builder {

        private BaseZendeskFeedbackConfiguration contactConfiguration;

        public Builder withContactConfiguration(BaseZendeskFeedbackConfiguration configuration) {
            this.contactConfiguration = configuration;
            return this;
        }

        public void show(Context context) {
            synchronized (SupportActivity.class) {
                shown.add(contactConfiguration);
            }
        }
    }
}
