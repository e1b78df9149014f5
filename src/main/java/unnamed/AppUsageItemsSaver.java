package unnamed;

import java.util.List;

/**
 * Receives the list of converted entities and wraps their insert in a SaveAppUsageItemsAction for
 * the cache database.
 */
final class AppUsageItemsSaver implements bxf {
    private final UsageRepositoryImpl repository;

    private AppUsageItemsSaver(UsageRepositoryImpl repository) {
        this.repository = repository;
    }

    public static bxf create(UsageRepositoryImpl repository) {
        return new AppUsageItemsSaver(repository);
    }

    @Override
    public Object a(Object entities) throws Exception {
        return bvk.a(SaveAppUsageItemsAction.create(repository, (List<AppUsageEntity>) entities))
                .a(RxSchedulers.identityCompletableMain());
    }
}
