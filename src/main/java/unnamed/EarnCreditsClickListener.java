/*
 * Passes a click on the view it is attached to straight to openEarnCredits on the GiftsFragment it
 * was built with; the of factory is the only way to make one.
 */
package unnamed;

import android.view.View;

final class EarnCreditsClickListener implements View.OnClickListener {
    private final GiftsFragment fragment;

    private EarnCreditsClickListener(GiftsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(GiftsFragment fragment) {
        return new EarnCreditsClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.openEarnCredits();
    }
}
