package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;

/**
 * Stateless singleton that pairs the latest rounds with the latest device profile. Either half can
 * be null, and the fragment checks for that before showing anything.
 */
final class TimedOffersCombiner implements bxb<List<TimedOfferRound>,
        DeviceProfile, Pair<List<TimedOfferRound>, DeviceProfile>> {
    private static final TimedOffersCombiner instance = new TimedOffersCombiner();

    private TimedOffersCombiner() {
    }

    public static bxb<List<TimedOfferRound>,
            DeviceProfile, Pair<List<TimedOfferRound>, DeviceProfile>> get(){
        return instance;
    }

    @Override
    public Pair<List<TimedOfferRound>, DeviceProfile> a(List<TimedOfferRound> offers,
            DeviceProfile deviceProfile)
            throws Exception {
        return new Pair<List<TimedOfferRound>, DeviceProfile>(offers, deviceProfile);
    }

}
