package unnamed;

import java.util.List;

final class ListDeleter implements bxf {
    private final GiftRepositoryImpl repository;

    private ListDeleter(final GiftRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bxf create(final GiftRepositoryImpl repository) {
        return new ListDeleter(repository);
    }

    /**
     * Input must be a List; deleteGifts receives it with the bound repository, and its result
     * becomes this call's result.
     */
    @Override
    public Object a(final Object o) throws Exception {
        return GiftRepositoryImpl.deleteGifts(this.repository, (List)o);
    }
}
