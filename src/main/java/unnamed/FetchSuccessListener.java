/*
 * Success callback for the remote config fetch. It logs the success, then activates the fetched
 * values on the loader's FirebaseRemoteConfig so later reads return them.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

final class FetchSuccessListener
    implements OnSuccessListener {

  private final RemoteConfigLoader loader;

  private FetchSuccessListener(RemoteConfigLoader loader) {
    this.loader = loader;
  }

  public static OnSuccessListener create(RemoteConfigLoader loader) {
    return new FetchSuccessListener(loader);
  }

  @Override
  public void onSuccess(Object aVoid) {
    ErrorReporter.log("Firebase Remote Config successfully fetched.");
    loader.remoteConfig.activateFetched();
  }
}
