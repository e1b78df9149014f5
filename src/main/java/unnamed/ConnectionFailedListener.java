/*
 * Shared connection-failure callback for GoogleApiClient: one instance serves every client, and
 * each failure is passed to ErrorReporter with the result's error message, with no retry or
 * resolution attempt.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener{
    private static final ConnectionFailedListener INSTANCE = new ConnectionFailedListener();

    private ConnectionFailedListener(){}

    public static GoogleApiClient.OnConnectionFailedListener getInstance(){
        return INSTANCE;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ErrorReporter.report("onConnectionFailed: " + connectionResult.getErrorMessage());
    }
}
