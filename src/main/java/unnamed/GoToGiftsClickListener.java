/*
 * Passes a click on its view to goToGifts on the GiftDetailsFragment it was built with; the of
 * factory is the only way to make one.
 */
package unnamed;

import android.view.View;

final class GoToGiftsClickListener implements View.OnClickListener {
    private final GiftDetailsFragment fragment;

    private GoToGiftsClickListener(GiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(GiftDetailsFragment fragment) {
        return new GoToGiftsClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.goToGifts();
    }
}
