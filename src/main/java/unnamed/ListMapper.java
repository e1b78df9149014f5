package unnamed;

import java.util.List;

final class ListMapper implements bxf {
    private final GiftRepositoryImpl repository;

    private ListMapper(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bxf create(final GiftRepositoryImpl repository) {
        return new ListMapper(repository);
    }

    /**
     * Input must be a List; it goes with the bound repository to saveGiftVendors, whose result is
     * returned.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return GiftRepositoryImpl.saveGiftVendors(this.repository, (List)o);
    }
}
