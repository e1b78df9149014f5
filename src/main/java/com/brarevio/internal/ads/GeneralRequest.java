/*
 * Fetches a URL exactly as given and returns the response body as UTF-8 text; the shared request
 * base class calls these hooks, and this class adds no preparation or connection settings of its
 * own.
 */
package com.brarevio.internal.ads;

import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

public class GeneralRequest extends NetworkRequest<String> {
    /**
     * The URL to resolve.
     */
    private String _url;

    public GeneralRequest(SPXContext ctx, String url) {
        super(ctx);
        _url = url;
    }

    @Override
    protected void onPrepare() {
        // No need, assume we have a full URL.
    }

    @Override
    protected String onCreateURL() {
        return _url;
    }

    @Override
    protected void onRequest(HttpURLConnection c) throws IOException {
        // Use the default values.
    }

    @Override
    protected String onResponse(HttpURLConnection c) throws IOException {
        // HttpURLConnection throws an IOException here for error statuses such as 404, so no error
        // body is returned.
        return read(c.getInputStream());
    }

    private String read(InputStream stream) {
        StringBuffer b = new StringBuffer();
        int ch = -1;
        InputStreamReader reader = new InputStreamReader(stream, Charset.forName("UTF-8"));

        try {
            // Reads one character at a time until read returns -1 at the end of the stream.
            while ((ch = reader.read()) >= 0) {
                b.append((char)ch);
            }
        } catch (IOException e) {
            // read declares no IOException, so a failure is rethrown unchecked.
            throw new RuntimeException(e);
        }

        return b.toString();
    }
}
