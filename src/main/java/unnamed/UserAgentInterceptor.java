/*
 * Replaces the User-Agent of every request with NetworkModule.buildUserAgent(), through one shared
 * instance that holds no fields.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class UserAgentInterceptor implements Interceptor {

    private static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    private UserAgentInterceptor() {
    }

    public static Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request result = chain.request();
        result = result.newBuilder()
          .removeHeader("User-Agent")
          .addHeader("User-Agent", NetworkModule.buildUserAgent())
          .build();

        return chain.proceed(result);
    }
}
