/*
 * Pairs a timed-offer round list with a device profile so that combineLatest in the fragment's
 * loadRounds can pass both as one value. get() always returns the same single stateless instance.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class TimedOffersCombiner implements BiFunction<List<TimedOfferRound>,
        DeviceProfile, Pair<List<TimedOfferRound>, DeviceProfile>> {
    private static final TimedOffersCombiner instance = new TimedOffersCombiner();

    private TimedOffersCombiner() {
    }

    public static BiFunction<List<TimedOfferRound>,
            DeviceProfile, Pair<List<TimedOfferRound>, DeviceProfile>> get(){
        return instance;
    }

    @Override
    public Pair<List<TimedOfferRound>, DeviceProfile> apply(List<TimedOfferRound> offers,
            DeviceProfile deviceProfile)
            throws Exception {
        // Nulls pass into the Pair unchanged; the fragment's subscriber checks both halves before
        // showing anything.
        return new Pair<List<TimedOfferRound>, DeviceProfile>(offers, deviceProfile);
    }

}
