// Stand-in for the Facebook SDK's FacebookAuthorizationException: a failed or refused login.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
