// Stand-in for the Zendesk SDK's AnonymousIdentity: an identity without name or e-mail.
package com.zendesk.sdk.model.access;

public class AnonymousIdentity implements Identity {

    AnonymousIdentity() {
    }

    public static class Builder {

        public AnonymousIdentity build() {
            return new AnonymousIdentity();
        }
    }
}
