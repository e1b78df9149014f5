/*
 * Movement method that handles taps on URL spans in a TextView. Matching links open in WebActivity
 * instead of the default link handling. One shared instance serves every TextView. The activity
 * used to launch links is held statically by weak reference, and each create call replaces it.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixdavel.android.app.ui.web.WebActivity;

import java.lang.ref.WeakReference;

public class LinkClickMovementMethod extends LinkMovementMethod {
    /**
     * Weak, so holding it does not keep a finished activity in memory. Shared by all callers.
     */
    private static WeakReference<Activity> activityRef;
    private static LinkClickMovementMethod instance = new LinkClickMovementMethod();

    /**
     * Each call overwrites the stored activity, so links open from whichever activity called
     * create last.
     */
    public static MovementMethod create(Activity activity) {
        activityRef = new WeakReference<>(activity);
        return instance;
    }

    @Override
    public boolean onTouchEvent(@NonNull TextView widget,
            @NonNull Spannable buffer,
            @NonNull MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates are turned into layout coordinates by removing padding and adding
            // scroll. Example: x 120 with 16 px left padding and no scroll gives 104.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Finds the line under the touch, then the character offset nearest x on that line.
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the spans that cover that one offset.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                String url = link[0].getURL();
                // Only a URL containing one of these substrings is opened. Any other URL span is
                // still consumed below without action.
                if (url.contains("https") | url.contains("tel") | url.contains("mailto") | url.contains("http") | url.contains("https") | url.contains("www")) {
                    Activity activity = activityRef.get();
                    // The activity may already be collected. Then the tap does nothing.
                    if (activity != null) {
                        activity.startActivity(WebActivity.createUrlIntent(url, true));
                    }
                }
                // Returns true whenever a URL span was hit, so the default link handling in super
                // does not run as well.
                return true;
            }
        }

        // Events other than ACTION_UP, and taps away from any span, go to the default behaviour.
        return super.onTouchEvent(widget, buffer, event);
    }
}
