/*
 * Sends one HTTP request to a URL away from the calling thread and reports a Status through a
 * Callback. startRequest builds the object through create, which can swap in a subclass found by
 * reflection. It then stores the callback and starts the request. start opens the connection on
 * the calling thread and reads the response code on a new thread. Every path ends in
 * notifyURLFinishedUploading, which records the status and hands the callback and didSendURL to
 * EllenoAsyncTask.runOnMainThread. Status and callback go through synchronized accessors because
 * these threads share them.
 */
package com.elleno.asotracking;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

class URLUploadRequest
{
  static enum Status { SUCCESS, FAILED }

  private URL mURL = null;
  /**
   * Starts as FAILED, so getStatus reports FAILED until a finish notification stores the real
   * result.
   */
  private Status mStatus = Status.FAILED;
  private Callback mCallback = null;

  protected URLUploadRequest(URL url)
  {
    mURL = url;
  }

  URL getURL()
  {
    return mURL;
  }

  synchronized Status getStatus()
  {
    return mStatus;
  }

  /**
   * The callback is set before start because start can notify at once, for instance when the URL
   * is null.
   */
  static URLUploadRequest startRequest(URL url, Callback completion)
  {
    URLUploadRequest request = create(url);
    request.setCallback(completion);
    request.start();
    return request;
  }

  private void notifyURLFinishedUploading(Status status)
  {
    // Stored before the Runnable is posted, so a callback that calls getStatus sees the final
    // value.
    setStatus(status);
    
    final URLUploadRequest request = this;
    EllenoAsyncTask.runOnMainThread(new Runnable() {
      @Override
      public void run() {
        Callback callback = request.getCallback();
        if (callback != null)
          callback.requestDidFinish(request);
        // Runs after the callback, and also runs when no callback was set.
        request.didSendURL();
      }});
  }

  private void start()
  {
    // A null URL fails without opening a connection or a thread.
    if (mURL == null)
      notifyURLFinishedUploading(Status.FAILED);
    else
    {
      try
      {
        final HttpURLConnection ellenoConnection = (HttpURLConnection) mURL.openConnection();

        (new Thread() {
          public void run() {
            // Stays FAILED on every exception path, since only a response code that was read
            // changes it.
            Status status = Status.FAILED;
            try {
              int responseCode = getResponseCode(ellenoConnection);
              if (responseCode == HttpURLConnection.HTTP_OK)
              {
                EllenoTrackingManager.logDebug("Successfully uploaded tracking information.");
                status = Status.SUCCESS;
              } else {
                Log.e("EllenoTracking", "Failed to upload tracking information, bad response: " +
                                       responseCode);
                // For example, 404 ends as SUCCESS and 503 as FAILED; any code other than 200 is
                // still logged as an error.
                if (responseCode < 500)
                {
                  // only server errors count as a failed upload
                  status = Status.SUCCESS;
                } else {
                  status = Status.FAILED;
                }
              }
            } catch (IOException e) {
              Log.e("EllenoTracking", "Failed to upload tracking information: " +
                                     e.getClass().getCanonicalName() + ":" + e.getMessage());
            } catch (SecurityException e) {
              Log.e("EllenoTracking", "Failed to upload tracking information: " +
                    e.getMessage());
            } catch (NullPointerException e) {
              // Ignored on Android 3.x releases, rethrown on all others.
              if (!android.os.Build.VERSION.RELEASE.startsWith("3."))
                throw new RuntimeException("Caught NullPointerException with Android OS version " +
                                           android.os.Build.VERSION.RELEASE +
                                           " (Tracking rev= " + Version.TRACKING_REVISION + ")",
                                           e);
            } catch (Exception e) {
              Log.e("EllenoTracking", "Failed to upload tracking information: " +
                                     e.getClass().getCanonicalName() + ":" + e.getMessage());
            } finally {
              // Runs on every path, including the rethrow of a NullPointerException, so the
              // connection is disconnected and FAILED is reported before that exception leaves the
              // thread.
              if (ellenoConnection != null)
                ellenoConnection.disconnect();
              notifyURLFinishedUploading(status);
            }
          }
        }).start();

      } catch (IOException e) {
        Log.e("EllenoTracking", "Failed to upload tracking information: " +
                               e.getClass().getCanonicalName() + ":" + e.getMessage());
        notifyURLFinishedUploading(Status.FAILED);
      } catch (SecurityException e) {
        Log.e("EllenoTracking", "Failed to upload tracking information: " +
              e.getMessage());
        notifyURLFinishedUploading(Status.FAILED);
      } catch (NullPointerException e) {
        // Notifies before deciding whether to rethrow, so the callback fires on both paths.
        notifyURLFinishedUploading(Status.FAILED);
        
        // Ignored on Android 3.x releases, rethrown on all others.
        if (!android.os.Build.VERSION.RELEASE.startsWith("3."))
          throw new RuntimeException("Caught NullPointerException with Android OS version " +
                                     android.os.Build.VERSION.RELEASE +
                                     " (Tracking rev= " + Version.TRACKING_REVISION + ")",
                                     e);
      }
    }
  }

  private synchronized Callback getCallback()
  {
    return mCallback;
  }

  private synchronized void setCallback(Callback completion)
  {
    mCallback = completion;
  }

  private synchronized void setStatus(Status status)
  {
    mStatus = status;
  }

  private static URLUploadRequest create(URL url)
  {
    try {
      // Looks up MockURLUploadRequest and invokes, statically with the URL, the first method named
      // create that getMethods lists; a missing class, no such method or any failing call falls
      // back to a plain instance.
      Class<?> testClass = Class.forName("com.elleno.asotracking.MockURLUploadRequest");
      for (Method method : testClass.getMethods())
      {
        if (method.getName().equals("create"))
          return (URLUploadRequest)method.invoke(null, url);
      } 
    } catch (Exception e) {}
    return new URLUploadRequest(url);
  }
  
  /**
   * Overridable hook; HttpURLConnection.getResponseCode sends the request and waits for the reply,
   * here on the worker thread.
   */
  protected int getResponseCode(HttpURLConnection connection) throws IOException
  {
    return connection.getResponseCode();
  }

  /**
   * Overridable hook that does nothing by default and is called after the callback.
   */
  protected void didSendURL()
  {
    // Do nothing
  }

  /**
   * Receives the finished request, whose getStatus already holds the result.
   */
  static abstract class Callback
  {
    public abstract void requestDidFinish(URLUploadRequest request);
  }
}
