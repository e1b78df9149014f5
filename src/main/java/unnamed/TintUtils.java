/*
 * Static helpers that color radio buttons, check boxes, progress bars and edit texts. Each uses
 * the platform tint methods on API 21 and up and falls back to DrawableCompat tint lists or
 * PorterDuff color filters below that. The single-color entry points first build a ColorStateList:
 * for radio buttons and check boxes enabled unchecked maps to colorControlNormal, enabled checked
 * to the given color and disabled to a dimmed text color. The edit-text helper tints the
 * background and, by reflection into TextView, the cursor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TintUtils {

    public static void setRadioButtonTintList(@NonNull RadioButton rb, @NonNull ColorStateList tint) {
        // Use SDK method if possible
        if (Build.VERSION.SDK_INT >= 21) {
            rb.setButtonTintList(tint);
        } else {
            // Below 21 there is no button tint setter, so the AppCompat radio drawable is loaded,
            // wrapped so DrawableCompat can tint it, and set as the button, replacing any button
            // drawable set earlier.
            Drawable buttonDrawable = DrawableCompat.wrap(
                    ContextCompat.getDrawable(rb.getContext(), R.drawable.abc_btn_radio_material));
            DrawableCompat.setTintList(buttonDrawable, tint);
            rb.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * ColorStateList uses the first spec that matches, and a minus sign means the state must be
     * absent; an enabled checked button matches the second spec and gets tint, while a disabled
     * one in either check state gets the dimmed color.
     */
    public static void setRadioButtonTint(@NonNull RadioButton rb, @ColorInt int tint) {
        final int disabled = ThemeUtils2.getDimmedTextColor(rb.getContext());
        setRadioButtonTintList(rb, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}
                },
                new int[]{
                        ThemeUtils2.getThemeColor(rb.getContext(), R.attr.colorControlNormal),
                        tint, disabled, disabled
                }));
    }

    public static void setCheckBoxTintList(@NonNull CheckBox cb, @NonNull ColorStateList tint) {
        // Use SDK method if possible
        if (Build.VERSION.SDK_INT >= 21) {
            cb.setButtonTintList(tint);
        } else {
            // Same fallback as for radio buttons, using the AppCompat check box drawable.
            Drawable buttonDrawable = DrawableCompat.wrap(
                    ContextCompat.getDrawable(cb.getContext(), R.drawable.abc_btn_check_material));
            DrawableCompat.setTintList(buttonDrawable, tint);
            cb.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Same four-state mapping as setRadioButtonTint, applied to a check box.
     */
    public static void setCheckBoxTint(@NonNull CheckBox cb, @ColorInt int tint) {
        final int disabled = ThemeUtils2.getDimmedTextColor(cb.getContext());
        setCheckBoxTintList(cb, new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}
                },
                new int[]{
                        ThemeUtils2.getThemeColor(cb.getContext(), R.attr.colorControlNormal),
                        tint, disabled, disabled
                }));
    }

    /**
     * skipIndeterminate is false here, so progress, secondary progress and indeterminate drawables
     * all get the color.
     */
    public static void setProgressBarTint(@NonNull ProgressBar p, @ColorInt int color) {
        applyProgressBarTint(p, color, false);
    }
    
    private static void applyProgressBarTint(@NonNull ProgressBar p, @ColorInt int color, boolean skipIndeterminate) {
        // A single-color list, so every state draws the same color.
        final ColorStateList csl = ColorStateList.valueOf(color);
        if (Build.VERSION.SDK_INT >= 21) {
            p.setProgressTintList(csl);
            p.setSecondaryProgressTintList(csl);
            if (!skipIndeterminate)
                p.setIndeterminateTintList(csl);
        } else {
            final PorterDuff.Mode mode;
            // MULTIPLY on API 10 and below, SRC_IN from 11 to 20; SRC_IN draws the color through
            // the drawable's alpha, while MULTIPLY scales the colors already there.
            if (Build.VERSION.SDK_INT <= 10) {
                mode = PorterDuff.Mode.MULTIPLY;
            } else {
                mode = PorterDuff.Mode.SRC_IN;
            }
            if (!skipIndeterminate) {
                // Null drawables are skipped; below 21 there is no separate secondary-progress
                // filter, only the indeterminate and progress drawables get one.
                if (p.getIndeterminateDrawable() != null) {
                    p.getIndeterminateDrawable().setColorFilter(color, mode);
                }
            }
            if (p.getProgressDrawable() != null) {
                p.getProgressDrawable().setColorFilter(color, mode);
            }
        }
    }

    /**
     * Specs in order: disabled, then enabled but neither pressed nor focused, both
     * colorControlNormal; the empty last spec matches whatever is left, so only an enabled field
     * that is pressed or focused shows selectedColor. The empty spec has to stay last, since
     * placed earlier it would match every state.
     */
    private static ColorStateList createTintList(@NonNull Context context, @ColorInt int selectedColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        states[0] = new int[]{-android.R.attr.state_enabled};
        colors[0] = ThemeUtils2.getThemeColor(context, R.attr.colorControlNormal);
        states[1] = new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused};
        colors[1] = ThemeUtils2.getThemeColor(context, R.attr.colorControlNormal);
        states[2] = new int[]{};
        colors[2] = selectedColor;
        return new ColorStateList(states, colors);
    }

    public static void setEditTextTint(@NonNull EditText editText, @ColorInt int color) {
        final ColorStateList editTextTint = createTintList(editText.getContext(), color);
        // Background tint uses the AppCompat setter when available, else the platform one on API
        // 21 and up; on an older plain EditText only the cursor gets tinted.
        if (editText instanceof AppCompatEditText) {
            ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextTint);
        } else if (Build.VERSION.SDK_INT >= 21) {
            editText.setBackgroundTintList(editTextTint);
        }
        tintCursorDrawable(editText, color);
    }

    /**
     * Reads TextView's private cursor resource id and editor by reflection, then replaces the
     * editor's cursor drawables. A missing field, a null editor or a failed load throws, and the
     * catch logs it through Logger2 before the field is set, so the cursor stays as it was.
     */
    private static void tintCursorDrawable(@NonNull EditText p, @ColorInt int color) {
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(p);

            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(p);

            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            // Two drawables are loaded from the same resource, each gets an SRC_IN filter of
            // color, and the two-element array then replaces the editor's field.
            Drawable[] drawables = new Drawable[2];
            drawables[0] = ContextCompat.getDrawable(p.getContext(), mCursorDrawableRes);
            drawables[1] = ContextCompat.getDrawable(p.getContext(), mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception e) {
            Logger2.log(e);
        }
    }
}
