/*
 * Runs an HTTP request as a Callable through a fixed order of subclass hooks: onPrepare,
 * onCreateURL, opening the connection, onRequest, connect, then onResponse, whose value becomes
 * the result. Any exception in that sequence retries it from the start, up to a count read from
 * the settings. An optional flag upgrades http links to https before the connection is opened.
 */
package com.brarevio.internal.core;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Skeleton for network requests.
 *
 * @param <T> The type of data that will be returned from the request.
 */
public abstract class NetworkRequest<T> implements Callable<T> {
  private static final String TAG = NetworkRequest.class.getSimpleName();

  protected SPXContext _ctx;

  /** Default Constructor */
  protected NetworkRequest(final SPXContext ctx) {
    _ctx = ctx;
    // The attempt count comes from the settings key network_request.retry, defaulting to 3, and
    // call() consumes it rather than resetting it.
    _retry = _ctx.getSettings().getInt("network_request.retry", 3);
  }

  private boolean _useHTTPS = false;

  /**
   * Call this method if you wish to attempt the request to be sent with the https protocol if
   * possible.
   *
   * @param useHTTPS whether an http URL should be upgraded to https
   */
  public void setUseHTTPS(final boolean useHTTPS) {
    _useHTTPS = useHTTPS;
  }

  /** Performs all work involved in a network request, retrying on failure. */
  @Override
  @Nullable
  public T call() throws Exception {
    T result = null;

    // Post-decrement: with a count of 3 the body runs three times, and a count of zero or less
    // skips the loop and returns null. Each attempt restarts at onPrepare with no delay.
    while (_retry-- > 0) {
      onPrepare();

      try {
        String urlString = onCreateURL();
        URL url = createURL(urlString);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();

        // transmitting the system http user agent
        c.setRequestProperty("X-Device-User-Agent", System.getProperty("http.agent"));

        // Request properties can only be set before connect(), so onRequest runs here. It runs
        // after the header above, so it can also replace that header.
        onRequest(c);

        c.connect();

        result = onResponse(c);

        // Leaving on the first success keeps the remaining attempts unused. An exception anywhere
        // above falls through to the catch and the next pass.
        break;
      } catch (Exception e) {
        Log.w("", "Request Failed", e);
      }
    }

    return result;
  }

  /**
   * Creates a URL object that reflects the URL string and the useHTTPS condition.
   *
   * @param link The URL string that will be used to create the URL object.
   * @return A URL object created from the provided URL string.
   * @throws MalformedURLException
   */
  private URL createURL(@NonNull String link) throws MalformedURLException {
    Uri uri = Uri.parse(link);
    String protocol = uri.getScheme();

    // Only the exact scheme http is upgraded, and https or any other scheme passes through. A link
    // with no scheme gives null here, so equals throws and call() counts a failed attempt.
    if (_useHTTPS && protocol.equals("http")) {
      protocol = "https";
    }

    Uri.Builder uriBuilder = uri.buildUpon();
    uriBuilder.scheme(protocol);
    URL url = new URL(uriBuilder.build().toString());

    return url;
  }

  /**
   * Called when creating the URL object that will be used to make the request
   *
   * @return The URL string that will be used to create the URL object.
   */
  protected abstract String onCreateURL();

  /** Called before the URL is resolved. */
  protected abstract void onPrepare();

  /**
   * Called after the connection was opened and before it is connected.
   *
   * @param c URL Working Connection
   * @throws IOException Act on anything related to IO
   */
  protected abstract void onRequest(HttpURLConnection c) throws IOException;

  /**
   * Called after the connection was made
   *
   * @param c URL Working Connection
   * @throws IOException Act on anything related to IO
   */
  protected abstract T onResponse(HttpURLConnection c) throws IOException;

  private int _retry;
}
