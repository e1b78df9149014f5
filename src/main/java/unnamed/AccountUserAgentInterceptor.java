/*
 * Adds an IxdavelInc-User-Agent header to every request passing through the OkHttp chain. The
 * header is built from the Android SDK level, the app_id string resource and the userAgent string
 * given to create(), and NetworkModule passes getVersionName() as that string.
 */
package unnamed;

import android.os.Build;

import com.ixdavel.android.app.IxdavelApp;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AccountUserAgentInterceptor implements Interceptor {

    private final String userAgent;

    private AccountUserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    public static Interceptor create(String userAgent) {
        return new AccountUserAgentInterceptor(userAgent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request result = chain.request();
        // addHeader appends, so any header of this name already on the request is kept. With
        // SDK_INT 30 and userAgent "1.2.3", the value is "android/30 <app_id>/1.2.3".
        result = result.newBuilder()
          .addHeader("IxdavelInc-User-Agent", String.format(Locale.US, "android/%d %s/%s",
            Build.VERSION.SDK_INT, IxdavelApp.getInstance().getResources().getString(R.string.app_id), userAgent))
          .build();

        return chain.proceed(result);
    }
}
