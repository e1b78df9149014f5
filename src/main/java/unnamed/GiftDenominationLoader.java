/*
 * A Function bound to one GiftVendor that passes each incoming GiftDenomination, together with
 * that vendor, to GiftRepositoryImpl.getDenomination and returns its result.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import io.reactivex.functions.Function;

final class GiftDenominationLoader implements Function {
    private final GiftVendor vendor;

    private GiftDenominationLoader(final GiftVendor vendor) {
        this.vendor = vendor;
    }

    public static Function create(final GiftVendor giftVendor) {
        return new GiftDenominationLoader(giftVendor);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        // The vendor is fixed at creation, so one loader handles every denomination of that
        // vendor; an input that is not a GiftDenomination throws ClassCastException.
        return GiftRepositoryImpl.getDenomination(this.vendor, (GiftDenomination)o);
    }
}
