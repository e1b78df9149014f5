/*
 * Reads values from a Context's current theme and derives colors from them, plus a few view and
 * dialog helpers. Most lookups obtain a one-attribute TypedArray, read index 0 with a fallback,
 * and recycle the array in a finally block so it is released even when the read throws. The color
 * helpers build on one another: getDimmedTextColor combines getThemeColor, isDarkColor and
 * withAlpha, and getThemeColorStateList turns a plain color into a state list through
 * createDisabledColorStateList. The keyboard helpers cast the DialogInterface to MaterialDialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils2 {
  @ColorInt
  public static int getDimmedTextColor(Context context) {
    int color = getThemeColor(context, android.R.attr.textColorPrimary);
    // A dark primary text color gives black and a light one gives white, each at 30% alpha. For
    // example, black becomes alpha round(255 × 0.3) = 77. A missing attribute reads as 0, which
    // counts as dark.
    return withAlpha(isDarkColor(color) ? 0xFF000000 : 0xFFFFFFFF, 0.3f);
  }

  @ColorInt
  public static int withAlpha(@ColorInt int color, float alpha) {
    // The alpha factor scales the color's existing alpha rather than replacing it; RGB stay the
    // same. For example, alpha 128 with factor 0.5 gives 64.
    float a = (float) Color.alpha(color) * alpha;
    float r = Color.red(color);
    float g = Color.green(color);
    float b = Color.blue(color);
    return Color.argb(Math.round(a), Math.round(r), Math.round(g), Math.round(b));
  }

  @ColorInt
  public static int getThemeColor(Context context, @AttrRes int attr) {
    return getThemeColorOrDefault(context, attr, 0);
  }

  @ColorInt
  public static int getThemeColorOrDefault(Context context, @AttrRes int attr, @ColorInt int defaultColor) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // Returns defaultColor when the theme does not define the attribute.
      return a.getColor(0, defaultColor);
    } finally {
      a.recycle();
    }
  }

  public static ColorStateList getThemeColorStateList(Context context, @AttrRes int attr, ColorStateList defaultColorStateList) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      TypedValue tv = a.peekValue(0);
      if (tv != null) {
        // Values that are not inline color ints are read as a ColorStateList; if that read yields
        // null, control falls through to the default.
        if (tv.type < TypedValue.TYPE_FIRST_COLOR_INT || tv.type > TypedValue.TYPE_LAST_COLOR_INT) {
          ColorStateList colorStateList = a.getColorStateList(0);
          if (colorStateList != null) {
            return colorStateList;
          }
        } else {
          // A plain color value gets a derived disabled state
          ColorStateList disabledColorStateList = createDisabledColorStateList(context, tv.data);
          return disabledColorStateList;
        }
      }
      // Reached when the attribute is missing (peekValue gave null) or no state list could be read
      // from it.
      ColorStateList colorStateList2 = defaultColorStateList;
      return colorStateList2;
    } finally {
      a.recycle();
    }
  }

  @ColorInt
  public static int getColor(Context context, @ColorRes int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  public static String getThemeString(Context context, @AttrRes int attr) {
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(attr, typedValue, true);
    // The boolean result of resolveAttribute is not checked, so an attribute that does not resolve
    // to text leaves string null and null is returned.
    return (String) typedValue.string;
  }

  /**
   * Must stay the inverse of the decode in getThemeGravity, so that a default passed in comes back
   * unchanged when the attribute is missing.
   */
  private static int toGravityIndex(GravityEnum gravity) {
    switch (gravity) {
      case START:
        return 0;
      case CENTER:
        return 1;
      case END:
        return 2;
      default:
        return 0;
    }
  }

  public static GravityEnum getThemeGravity(Context context, @AttrRes int attr, GravityEnum defaultGravity) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // The default is encoded to its index so a missing attribute decodes back to it; for
      // example, a CENTER default gives 1 and then CENTER. Any other integer yields START.
      int index = a.getInt(0, toGravityIndex(defaultGravity));
      switch (index) {
        case 0:
          return GravityEnum.START;
        case 1:
          return GravityEnum.CENTER;
        case 2:
          return GravityEnum.END;
        default:
          return GravityEnum.START;
      }
    } finally {
      a.recycle();
    }
  }

  public static Drawable getThemeDrawable(Context context, @AttrRes int attr) {
    return getThemeDrawableOrDefault(context, attr, (Drawable) null);
  }

  private static Drawable getThemeDrawableOrDefault(Context context, @AttrRes int attr, Drawable defaultDrawable) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      Drawable drawable = a.getDrawable(0);
      // The theme drawable wins when present; otherwise the default is used, and the result is
      // null only if both are null.
      return (drawable != null || defaultDrawable == null) ? drawable : defaultDrawable;
    } finally {
      a.recycle();
    }
  }

  public static int getThemeDimensionPixelSize(Context context, @AttrRes int attr) {
    // Gives -1 when the attribute is not set in the theme, so callers can tell a missing value
    // from a real size.
    return getDimensionPixelSizeOrDefault(context, attr, -1);
  }

  private static int getDimensionPixelSizeOrDefault(Context context, @AttrRes int attr, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getDimensionPixelSize(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static boolean getThemeBooleanOrDefault(Context context, @AttrRes int attr, boolean defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getBoolean(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static boolean getThemeBoolean(Context context, @AttrRes int attr) {
    return getThemeBooleanOrDefault(context, attr, false);
  }

  // Weighted luminance; half or more darkness counts as dark
  public static boolean isDarkColor(@ColorInt int color) {
    // Alpha is ignored. Pure red gives 1 - 0.299 = 0.701, so it is dark; mid grey (128,128,128)
    // gives 1 - 128/255 ≈ 0.498, so it is light.
    double darkness = 1.0d - ((((double) Color.red(color)) * 0.299d) + (((double) Color.green(color)) * 0.587d) + (((double) Color.blue(color)) * 0.114d)) / 255.0d;
    return darkness >= 0.5d;
  }

  public static void setBackgroundCompat(View view, Drawable d) {
    // View.setBackground is used only from API 16 up; older versions take the
    // setBackgroundDrawable call instead.
    if (Build.VERSION.SDK_INT < 16) {
      view.setBackgroundDrawable(d);
    } else {
      view.setBackground(d);
    }
  }

  public static void showKeyboardOnOpen(@NonNull final DialogInterface di, @NonNull final MaterialDialog.Builder builder) {
    final MaterialDialog dialog = (MaterialDialog) di;
    if (dialog.getInputEditText() != null) {
      // Posting runs the focus request and showSoftInput later on the view's message queue rather
      // than during the current callback.
      dialog.getInputEditText().post(new Runnable() {
        public void run() {
          dialog.getInputEditText().requestFocus();
          InputMethodManager imm = (InputMethodManager) builder.a().getSystemService("input_method");
          if (imm != null) {
            imm.showSoftInput(dialog.getInputEditText(), 1);
          }
        }
      });
    }
  }

  public static void hideKeyboard(@NonNull DialogInterface di, @NonNull MaterialDialog.Builder builder) {
    MaterialDialog dialog = (MaterialDialog) di;
    if (dialog.getInputEditText() != null) {
      InputMethodManager imm = (InputMethodManager) builder.a().getSystemService("input_method");
      if (imm != null) {
        View focusedView = dialog.getCurrentFocus();
        // Uses the focused view's window token; with no focused view it takes the token from
        // dialog.f() instead, and it skips hiding when no token is found.
        IBinder windowToken = focusedView != null ? focusedView.getWindowToken() : dialog.f().getWindowToken();
        if (windowToken != null) {
          imm.hideSoftInputFromWindow(windowToken, 0);
        }
      }
    }
  }

  public static ColorStateList createDisabledColorStateList(Context context, int color) {
    int textColorPrimary = getThemeColor(context, android.R.attr.textColorPrimary);
    // A color of 0 means "use the theme's primary text color", so fully transparent black cannot
    // be requested here.
    if (color == 0) {
      color = textColorPrimary;
    }
    int[][] states = {new int[]{-16842910}, new int[0]};
    // State sets are matched in order. The first set takes the 40%-alpha color (black gives alpha
    // round(255 × 0.4) = 102), and the empty set catches every other state with the full color.
    int[] colors = {withAlpha(color, 0.4f), color};
    return new ColorStateList(states, colors);
  }

  public static <T> boolean contains(@NonNull T needle, @Nullable T[] stack) {
    // A null or empty array returns false. The loop calls item.equals(needle), so every element
    // must be non-null.
    if (stack == null || stack.length == 0) {
      return false;
    }
    for (T item : stack) {
      if (item.equals(needle)) {
        return true;
      }
    }
    return false;
  }
}
