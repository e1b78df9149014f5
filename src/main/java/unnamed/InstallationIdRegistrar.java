/*
 * Sends the device's Batch installation ID to the backend when it differs from the ID kept in
 * profile storage. The request runs on a background scheduler and is observed on the Android main
 * thread. The ResultListener receives the subscription through ResponseSubscriber.
 */
package unnamed;

import android.text.TextUtils;

import com.batch.android.Batch;
import com.ixdavel.android.core.model.BaseResponse;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class InstallationIdRegistrar
{

  private final IxdavelRepository userApi;
  private final DataStore sessionStore;

  @Inject
  public InstallationIdRegistrar(IxdavelRepository userApi, DataStore sessionStore)
  {
    this.userApi = userApi;
    this.sessionStore = sessionStore;
  }

  public void registerInstallation(ResultListener host)
  {
    final String installationId = Batch.User.getInstallationID();

    // Empty IDs, and IDs equal to the stored one, are skipped, so repeated calls make no request.
    if (!TextUtils.isEmpty(installationId) && !installationId.equals(sessionStore.getProfileStorage().getInstallationId()))
    {
      userApi.setInstallationId(installationId)
        .compose(RxSchedulers.backgroundSingle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<BaseResponse<Void>>(host)
        {
          @Override
          public void onComplete()
          {
            super.onComplete();

            // Storing the ID only on completion means a failed request leaves the old value, and
            // the next call tries again.
            sessionStore.getProfileStorage().setInstallationId(installationId);
          }
        });
    }
  }

}
