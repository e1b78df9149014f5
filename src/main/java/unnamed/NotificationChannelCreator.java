/*
 * Registers a high-importance notification channel with the system NotificationManager on Android
 * O and later, where notifications need a channel. On older versions it does nothing.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationChannelCreator
{

  @Inject
  public NotificationChannelCreator()
  {
  }

  public void createChannel()
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      IxdavelApp app = IxdavelApp.getInstance();
      NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
      // getSystemService can return null, in which case no channel is created and no error is
      // raised.
      if (manager != null)
      {
        NotificationChannel channel = new NotificationChannel("claim_goal_channel", "Claim goals channel", NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(channel);
      }
    }
  }
}
