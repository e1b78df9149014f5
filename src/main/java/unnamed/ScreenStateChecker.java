/*
 * Decides whether the user can currently interact with the screen: a running daydream or a locked
 * keyguard means no, and otherwise the power manager's screen state decides.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.timedoffers.DaydreamModeBroadcastReceiver;

public class ScreenStateChecker {

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isScreenInteractive() {
        // A running screensaver counts as not interactive
        if(Settings.Secure.getInt(IxdavelApp.getInstance().getContentResolver(), "screensaver_enabled", -1) == 1) {
            if(DaydreamModeBroadcastReceiver.isDaydreaming) return false;
        }
        if(((KeyguardManager) IxdavelApp.getInstance().getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            return false;
        }
        PowerManager powerManager = (PowerManager) IxdavelApp.getInstance().getSystemService(Context.POWER_SERVICE);
        // isInteractive exists only from API 20, so older devices fall back to isScreenOn.
        if (Build.VERSION.SDK_INT < 20) {
            return powerManager.isScreenOn();
        } else {
            return powerManager.isInteractive();
        }
    }

}
