package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Tells the app's main process from any other process the app runs in (a service or receiver
 * declared with its own android:process).
 */
public final class ProcessChecker {

    private ProcessChecker() {
    }

    /**
     * True when this process is not the app's main process, whose name is the application's
     * process name (the package name unless the manifest sets another). A process that can't be
     * found among the running ones counts as the main process.
     */
    public static boolean isSecondaryProcess(Context context) {
        String mainProcessName = context.getApplicationInfo().processName;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || mainProcessName == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return !mainProcessName.equals(process.processName);
            }
        }
        return false;
    }
}
