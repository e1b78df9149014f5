/*
 * Click handler for the fragment's no-content button; it triggers the same openWatchAndPlay action
 * as the country-traveler button.
 */
package unnamed;

import android.view.View;

final class NoContentClickListener implements View.OnClickListener {
    private final TimedOffersFragment fragment;

    private NoContentClickListener(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TimedOffersFragment fragment) {
        return new NoContentClickListener(fragment);
    }

    @Override
    public void onClick(View p1) {
        this.fragment.openWatchAndPlay();
    }
}
