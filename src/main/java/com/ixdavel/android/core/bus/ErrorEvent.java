/*
 * Bus event holding either a model error or an exception; each constructor sets one field and
 * leaves the other null.
 */
package com.ixdavel.android.core.bus;

public class ErrorEvent {

    public com.ixdavel.android.core.model.Error error;
    public Exception exception;

    public ErrorEvent(com.ixdavel.android.core.model.Error error) {
        this.error = error;
    }

    public ErrorEvent(Exception exception) {
        this.exception = exception;
    }
}
