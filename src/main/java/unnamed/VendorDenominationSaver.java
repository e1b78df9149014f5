/*
 * Per-repository function that rebuilds one GiftVendor with its denominations: it looks up the
 * stored Purchase rows for the vendor id, converts each one, and attaches the list to the same
 * vendor object.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import io.reactivex.functions.Function;

final class VendorDenominationSaver implements Function {
    private final GiftRepositoryImpl repository;

    private VendorDenominationSaver(GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static Function create(GiftRepositoryImpl repository) {
        return new VendorDenominationSaver(repository);
    }

    @Override
    public Object apply(Object o) throws Exception {
        GiftVendor vendor = (GiftVendor) o;
        // The DAO result is moved to IO, flattened into single rows, converted and gathered again,
        // so a vendor with no rows ends up with an empty denominations list.
        return repository.cacheDatabase.tokenDao()
                .findDenominations(vendor.id)
                .compose(RxSchedulers.ioSingle())
                .toFlowable()
                .flatMapIterable(ListToIterableMapper2.getInstance())
                .map(DenominationEntityMapper.getInstance())
                .toList()
                .map(VendorDenominationsAttacher.create(vendor));
    }
}
