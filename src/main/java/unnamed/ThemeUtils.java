/*
 * Static helpers that read values from the application's theme and that make a view's bitmap
 * background tile.
 */
package unnamed;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.util.TypedValue;
import android.view.View;

import com.ixdavel.android.app.IxdavelApp;

public class ThemeUtils {

    /**
     * Resolve the data value of a theme attribute.
     */
    public static int getThemeAttrData(@AttrRes int attr) {
        int result = 0;
        TypedValue typedValue = new TypedValue();
        // true resolves references, so an attribute pointing at a resource yields that resource's
        // final value; the boolean result is not checked, so an unknown attribute returns whatever
        // a fresh TypedValue holds.
        IxdavelApp.getInstance().getTheme().resolveAttribute(attr, typedValue, true);
        result = typedValue.data;
        return result;
    }

    /**
     * Resolve a drawable value from a theme attribute.
     */
    public static Drawable getThemeAttrDrawable(@AttrRes int attr) {
        Drawable result = null;
        TypedValue typedValue = new TypedValue();
        IxdavelApp.getInstance().getTheme().resolveAttribute(attr, typedValue, true);
        result = IxdavelApp.getInstance().getResources().getDrawable(typedValue.resourceId);
        return result;
    }

    /**
     * Set the background of a view to repeat instead of stretching
     */
    public static void applyRepeatingBackground(View v) {
        Drawable bg = v.getBackground();
        if (bg != null && bg instanceof BitmapDrawable) {
            BitmapDrawable bmp = (BitmapDrawable) bg;
            // mutate() gives this drawable its own state, so changing the tile mode does not
            // affect other views sharing the same bitmap resource.
            bmp.mutate();
            bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }
}
