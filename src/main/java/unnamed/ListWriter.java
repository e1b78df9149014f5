package unnamed;

import java.util.List;

final class ListWriter implements bxf {
    private final GiftRepositoryImpl repository;

    private ListWriter(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bxf create(final GiftRepositoryImpl repository) {
        return new ListWriter(repository);
    }

    /**
     * Input must be a List; saveRedeemedGifts gets it with the bound repository and its result is
     * returned unchanged.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return GiftRepositoryImpl.saveRedeemedGifts(this.repository, (List)o);
    }
}
