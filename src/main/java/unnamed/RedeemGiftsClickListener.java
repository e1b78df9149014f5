/*
 * Passes a click on its view to openRedeemScreen on the GiftsFragment it was built with; the of
 * factory is the only way to make one.
 */
package unnamed;

import android.view.View;

final class RedeemGiftsClickListener implements View.OnClickListener {
    private final GiftsFragment fragment;

    private RedeemGiftsClickListener(GiftsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(GiftsFragment fragment) {
        return new RedeemGiftsClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.openRedeemScreen();
    }
}
