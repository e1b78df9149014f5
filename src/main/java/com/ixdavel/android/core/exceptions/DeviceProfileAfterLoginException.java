/*
 * Unchecked exception with a fixed message. NullPointerException has no cause constructor, so the
 * second constructor attaches a cause through initCause.
 */
package com.ixdavel.android.core.exceptions;

public class DeviceProfileAfterLoginException extends NullPointerException {

    public DeviceProfileAfterLoginException() {
        super("DeviceProfileAfterLoginFailed");
    }

    public DeviceProfileAfterLoginException(Throwable cause) {
        super("DeviceProfileAfterLoginFailed");
        initCause(cause);
    }
}
