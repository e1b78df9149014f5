package unnamed;

import javax.net.ssl.SSLException;

/**
 * Tells whether a failure was caused by the TLS connection (an SSLException anywhere in its
 * cause chain).
 */
public final class SslErrorChecker {

    private SslErrorChecker() {}

    public static boolean isSslError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof SSLException) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
