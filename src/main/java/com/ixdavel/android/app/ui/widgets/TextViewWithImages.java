/*
 * A TextView that turns inline tags of the form [img src=name/] into images from the drawable
 * resource with that name. Every setText call, whatever buffer type the caller asks for, wraps the
 * text in a new Spannable, replaces matching tags with ImageSpans, and stores the result as
 * SPANNABLE.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewWithImages extends TextView {

    private static final Spannable.Factory factory = Spannable.Factory.getInstance();

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence source, BufferType type) {
        super.setText(buildSpannable(getContext(), source), BufferType.SPANNABLE);
    }

    /**
     * A name is letters, digits or underscores. An ImageSpan lying fully inside a match is
     * removed, while one reaching outside the match blocks the replacement. Example: in "Pay [img
     * src=coin/]", a drawable named coin gets an ImageSpan over the whole tag, so the tag shows as
     * the image; an unknown name looks up to 0 and the tag stays as plain text.
     */
    private static boolean replaceImageTags(Context context, Spannable spannable) {
        boolean hasImages = false;
        Pattern imgTagPattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher matcher = imgTagPattern.matcher(spannable);

        while (matcher.find()) {
            boolean allSpansReplaceable = true;

            for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                if (spannable.getSpanStart(span) < matcher.start() || spannable.getSpanEnd(span) > matcher.end()) {
                    allSpansReplaceable = false;
                    break;
                } else {
                    spannable.removeSpan(span);
                }
            }

            String imageKey = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            int resId = context.getResources().getIdentifier(imageKey, "drawable", context.getPackageName());

            if (allSpansReplaceable && resId != 0) {
                spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                hasImages = true;
            }
        }

        return hasImages;
    }

    private static Spannable buildSpannable(Context context, CharSequence source) {
        Spannable spannable = factory.newSpannable(source);
        replaceImageTags(context, spannable);
        return spannable;
    }
}
