/*
 * Combiner for the three-way zip in the fragment's loadFeed: it packs one filtered offer list, one
 * banners value and one device profile into a FeedData.
 */
package unnamed;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;

import java.util.List;
import io.reactivex.functions.Function3;

final class FeedBundleFunction implements Function3 {
    private final TimedOffersFragment fragment;

    private FeedBundleFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function3 create(TimedOffersFragment fragment) {
        return new FeedBundleFunction(fragment);
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3) throws Exception {
        // Argument order follows the zip's source order, so reordering those sources gives a
        // ClassCastException here; FeedData is a non-static inner class, hence the fragment.new
        // form.
        return this.fragment.new FeedData(((List<Offer>) p1), ((Banners) p2), ((DeviceProfile) p3));
    }
}
