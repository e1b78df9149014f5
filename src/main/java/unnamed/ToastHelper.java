package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.ixdavel.android.app.IxdavelApp;

/**
 * Toast helper class
 */
public final class ToastHelper implements Handler.Callback {

    /**
     * Bound to the main looper, so toasts can be requested from any thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper(), new ToastHelper());

    private ToastHelper() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.what carries the duration and msg.obj carries the text, matching how postToast
        // builds the message.
        Toast.makeText(IxdavelApp.getInstance(), (CharSequence) msg.obj, msg.what).show();
        return true;
    }

    /**
     * Posts a toast to the main thread.
     *
     * @param message  the text to display
     * @param duration the toast duration, 0 for short and 1 for long
     */
    private static void postToast(CharSequence message, int duration) {
        // The duration travels in what: 0 matches Toast.LENGTH_SHORT and 1 matches
        // Toast.LENGTH_LONG.
        Message.obtain(handler, duration, message)
                .sendToTarget();
    }


    /**
     * The resource is resolved on the calling thread. Only the display is posted.
     */
    public static void showShort(int messageResourceId) {
        postToast(IxdavelApp.getInstance()
                .getText(messageResourceId), 0);
    }

    public static void showLong(int shorttextResourceId) {
        postToast(IxdavelApp.getInstance()
                .getText(shorttextResourceId), 1);
    }

    public static void showShort(CharSequence message) {
        postToast(message, 0);
    }

    public static void showLong(CharSequence longtext) {
        postToast(longtext, 1);
    }

}
