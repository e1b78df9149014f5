/*
 * Shows a top-of-screen toast while the next streak reward is not yet available. showPending
 * styles the earned credits, states how many hours remain until startTime, and shows the toast
 * once Glide delivers the icon bitmap. It inflates the same layout as StreakCompletedToast and
 * reuses its views across calls.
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

import java.util.Date;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class StreakPendingToast {

    Context context;

    ViewGroup rootBlock;
    ImageView iconView;
    TextView titleView;
    TextView messageView;
    /**
     * Latest Glide target, cleared at the start of the next showPending call.
     */
    Target<Bitmap> bitmapTarget;

    public StreakPendingToast(Context context) {
        this.context = context;
        bindViews(LayoutInflater.from(context).inflate(R.layout.toast_streak_completed, null, false));
    }

    private void bindViews(View root) {
        rootBlock = (ViewGroup) root.findViewById(R.id.root_block);
        iconView = (ImageView) root.findViewById(R.id.icon_iv);
        titleView = (TextView) root.findViewById(R.id.title_tv);
        messageView = (TextView) root.findViewById(R.id.message_tv);
    }

    public void showPending(String icon, long xpMade, Date startTime) {
        // An earlier target is handed to Glide.clear before this call replaces it.
        if(bitmapTarget != null) {
            Glide.clear(bitmapTarget);
        }

        String xpRandomText = IxdavelApp.getInstance().getString(R.string.you_earned);
        // Only the plus sign and the amount after the prefix are styled, so xpMade 25 gives a
        // bold, colored +25.
        Spannable xpSpannable = new SpannableString(xpRandomText + "+" + xpMade);
        xpSpannable.setSpan(new StyleSpan(Typeface.BOLD), xpRandomText.length(), xpSpannable.length(), 0);
        xpSpannable.setSpan(new ForegroundColorSpan(ThemeUtils.getThemeAttrData(R.attr.clMessageTv)),
                xpRandomText.length(), xpSpannable.length(), 0);

        // Hours until startTime, rounded up: a start 90 minutes ahead gives 5,400,000 ms /
        // 3,600,000 = 1.5, shown as 2. A start that has already passed gives 0 or a negative
        // count, so 2.5 hours ago gives -2.
        int timeToKeep = (int) Math.ceil((float)(startTime.getTime() - new Date().getTime()) / (1000.0 * 60 * 60));
        titleView.setText(xpSpannable);
        messageView.setText(IxdavelApp.getInstance().getResources().getString(
                R.string.check_back_in__d_hours_for_more_credits, timeToKeep));
        bitmapTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                iconView.setImageBitmap(bitmap);
                // No toast is shown unless the icon load succeeds, since only this callback shows
                // it.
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
