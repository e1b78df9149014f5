// Stand-in for the tracking SDK's URLParameters (missing from the vendored copy): an ordered,
// URL-encoded query string.
package com.elleno.asotracking;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class URLParameters {

    private final StringBuilder query = new StringBuilder();

    void add(String key, String value) throws UnsupportedEncodingException {
        String pair = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(pair);
    }

    String queryString() {
        return query.toString();
    }
}
