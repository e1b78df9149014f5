/*
 * Builds a Google sign-in client for an activity that requests the user's email and an ID token
 * for the web client id held in resources, with connection failures going to the shared
 * ConnectionFailedListener.
 */
package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixdavel.android.app.ui.base.BaseActivity;

public class GoogleApiClientFactory {

    public static GoogleApiClient buildGoogleApiClient(BaseActivity activity) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(activity.getResources().getString(R.string.google_oauth_web_client_id))
            .build();

        return new GoogleApiClient.Builder(activity)
            .enableAutoManage(activity, ConnectionFailedListener.getInstance())
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();
    }
}
