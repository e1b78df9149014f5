/*
 * Converts density-independent sizes to pixels using the application's display metrics, so it
 * needs no Context argument.
 */
package unnamed;

import android.util.TypedValue;

import com.ixdavel.android.app.IxdavelApp;

/**
 * Converts dp values to pixels
 */

public class DimensionUtils {

    public static float dpToPx(float dp) {
        // With DIP as the unit, the result is dp times the screen density: 8 dp on a density of
        // 2.0 gives 16.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                         dp,
                                         IxdavelApp.getInstance().getResources().getDisplayMetrics());
    }
}
