/*
 * Builds and shows a top-of-screen toast after a streak. showCompleted formats the earned credits
 * and the credits still available into two styled texts, then starts a Glide bitmap load whose
 * callback sets the icon and shows the toast. The views are inflated once in the constructor and
 * reused by every call, so a later call overwrites the texts of an earlier one. If the icon never
 * loads, no toast appears.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdavel.android.app.IxdavelApp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class StreakCompletedToast {

    Context context;

    ViewGroup rootBlock;
    ImageView iconView;
    TextView titleView;
    TextView messageView;
    /**
     * Holds the pending Glide target so that the next showCompleted call can clear it.
     */
    Target<Bitmap> bitmapTarget;

    public StreakCompletedToast(Context context) {
        this.context = context;
        bindViews(LayoutInflater.from(context).inflate(R.layout.toast_streak_completed, null, false));
    }

    private void bindViews(View root) {
        rootBlock = (ViewGroup) root.findViewById(R.id.root_block);
        iconView = (ImageView) root.findViewById(R.id.icon_iv);
        titleView = (TextView) root.findViewById(R.id.title_tv);
        messageView = (TextView) root.findViewById(R.id.message_tv);
    }

    public void showCompleted(String icon, long keepPlaying, long xpMade, long xpFuture) {
        // Only the newest target is kept in bitmapTarget, so an earlier one is handed to
        // Glide.clear before it is replaced.
        if(bitmapTarget != null) {
            Glide.clear(bitmapTarget);
        }

        // Rounds keepPlaying up to whole units of 60: 90 gives ceil(1.5) = 2 and 60 gives 1, while
        // 0 gives 0, which later leaves the time text empty.
        int timeToKeep = (int) Math.ceil((float) keepPlaying / 60.0);

        String xpRandomText = IxdavelApp.getInstance().getString(R.string.you_earned);
        // The earned amount follows the prefix with a plus sign, so xpMade 25 appends +25; the
        // spans below start at the prefix length, so only +25 is bold and colored.
        Spannable xpSpannable = new SpannableString(xpRandomText + "+" + xpMade);
        xpSpannable.setSpan(new StyleSpan(Typeface.BOLD), xpRandomText.length(), xpSpannable.length(), 0);
        xpSpannable.setSpan(new ForegroundColorSpan(ThemeUtils.getThemeAttrData(R.attr.clMessageTv)),
                xpRandomText.length(), xpSpannable.length(), 0);

        String keepRandomText = IxdavelApp.getInstance().getString(R.string.keep_playing);
        // Pluralizes on the rounded value: 1 picks the minute string, and 2 or more picks minutes.
        String keepTimeString = timeToKeep > 0 ? timeToKeep + IxdavelApp.getInstance().getString(timeToKeep > 1 ? R.string.minutes : R.string.minute) : "";
        String keepXpRandomText = IxdavelApp.getInstance().getString(R.string.to_get);
        // An xpFuture above 1 picks the plural credits string; 1 or 0 picks the singular.
        String keepXpString = "+" + xpFuture + IxdavelApp.getInstance().getString(xpFuture > 1 ? R.string.more_credits : R.string.more_credit);

        Spannable messageSpannable = new SpannableString(keepRandomText + keepTimeString + keepXpRandomText + keepXpString);
        // The offsets add up the lengths of the four pieces: the first span bolds just the time
        // text, and the next two cover the credit text to the end, making it bold and colored.
        messageSpannable.setSpan(new StyleSpan(Typeface.BOLD), keepRandomText.length(),
                keepRandomText.length() + keepTimeString.length(), 0);
        messageSpannable.setSpan(new StyleSpan(Typeface.BOLD), keepRandomText.length() + keepTimeString.length() + keepXpRandomText.length(),
                messageSpannable.length(), 0);
        messageSpannable.setSpan(new ForegroundColorSpan(ThemeUtils.getThemeAttrData(R.attr.clMessageTv)),
                keepRandomText.length() + keepTimeString.length() + keepXpRandomText.length(),
                messageSpannable.length(), 0);

        titleView.setText(xpSpannable);
        messageView.setText(messageSpannable);
        bitmapTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                iconView.setImageBitmap(bitmap);
                // The toast is built only once the bitmap arrives, and it reuses rootBlock as its
                // view.
                Toast toast = new Toast(context);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(rootBlock);
                toast.show();
            }
        };
        Glide.with(context)
                .load(icon)
                .asBitmap()
                .into(bitmapTarget);
    }
}
