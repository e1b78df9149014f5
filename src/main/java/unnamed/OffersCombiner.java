/*
 * Pairs an offer list with a device profile so that combineLatest in the fragment can pass both on
 * as one value. get() always returns the same single instance, which keeps no state between calls.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class OffersCombiner implements BiFunction<List<Offer>,
        DeviceProfile, Pair<List<Offer>, DeviceProfile>> {
    private static final OffersCombiner instance = new OffersCombiner();

    private OffersCombiner() {
    }

    public static BiFunction<List<Offer>,
            DeviceProfile, Pair<List<Offer>, DeviceProfile>> get(){
        return instance;
    }

    @Override
    public Pair<List<Offer>, DeviceProfile> apply(List<Offer> offers,
            DeviceProfile deviceProfile)
            throws Exception {
        // No checks are made here; a null list or profile goes into the Pair unchanged.
        return new Pair<List<Offer>, DeviceProfile>(offers, deviceProfile);
    }

}
