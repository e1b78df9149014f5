/*
 * Returns true when the exception's stack trace has a frame in OkHttp's connectTls step, stopping
 * at the first match; an empty trace gives false.
 */
package com.ixdavel.android.core.exceptions;

public class ExceptionUtils {
    public static boolean isSSLCertificateError(Exception e) {
        boolean sslError = false;
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.toString().contains("okhttp3.internal.connection.RealConnection.connectTls")) {
                sslError = true;
                break;
            }
        }
        return sslError;
    }
}
