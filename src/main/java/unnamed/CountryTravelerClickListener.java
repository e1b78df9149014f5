/*
 * Click handler for the fragment's country-traveler button; it calls openWatchAndPlay, which
 * records the click in analytics and then starts watch-and-play on the main activity.
 */
package unnamed;

import android.view.View;

final class CountryTravelerClickListener implements View.OnClickListener {
    private final TimedOffersFragment fragment;

    private CountryTravelerClickListener(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TimedOffersFragment fragment) {
        return new CountryTravelerClickListener(fragment);
    }

    @Override
    public void onClick(View p1) {
        this.fragment.openWatchAndPlay();
    }
}
