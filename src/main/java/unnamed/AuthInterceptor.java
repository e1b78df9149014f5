package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthInterceptor implements Interceptor {

    private final DataStore dataComponent;

    private AuthInterceptor(DataStore dataComponent) {
        this.dataComponent = dataComponent;
    }

    public static Interceptor create(DataStore dataComponent) {
        return new AuthInterceptor(dataComponent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token;
        // Order of preference is the stored auth token, then the device token, and otherwise no
        // Authorization header.
        if(TextUtils.isEmpty(dataComponent.getPreferences().getAuthToken())){
            // getDeviceToken() must not return null here, because its token is read directly.
            if(TextUtils.isEmpty(dataComponent.getPreferences().getDeviceToken().token)){
                token = "";
            }else{
                token = dataComponent.getPreferences().getDeviceToken().token;
            }
        }else {
            token = dataComponent.getPreferences().getAuthToken();
        }
        Request result = chain.request();
        // The header is added only for a non-empty token.
        if (!TextUtils.isEmpty(token)) {
            result = result.newBuilder()
              .addHeader("Authorization", "Bearer " + token)
              .build();
        }
        // Every request, with or without a token, is marked cacheable for 180 seconds.
        result = result.newBuilder()
          .addHeader("Cache-Control", "public, max-age=180")
          .build();
        return chain.proceed(result);
    }
}
