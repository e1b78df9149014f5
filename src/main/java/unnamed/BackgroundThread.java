/*
 * A handler thread that always runs at THREAD_PRIORITY_BACKGROUND; the priority argument only
 * becomes a suffix of its name.
 */
package unnamed;

import android.os.HandlerThread;

public class BackgroundThread extends HandlerThread {

    public BackgroundThread(int priority) {
        super("Ixdavel-BackgroundThread" +priority, android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }
}
