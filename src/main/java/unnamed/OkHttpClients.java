package unnamed;

import okhttp3.OkHttpClient;

/**
 * Where the app's OkHttp client builders start.
 */
public final class OkHttpClients {

    private OkHttpClients() {
    }

    public static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder();
    }
}
