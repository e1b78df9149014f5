package unnamed;

import java.util.Date;

/**
 * Deletes rows dated before the given date through usageSampleDao. clearSamples passes the start
 * of today.
 */
final class DeleteUsageBeforeAction implements bwz {
    private final UsageRepositoryImpl repository;
    private final Date date;

    private DeleteUsageBeforeAction(UsageRepositoryImpl repository, Date date) {
        this.repository = repository;
        this.date = date;
    }

    public static bwz create(UsageRepositoryImpl repository, Date date) {
        return new DeleteUsageBeforeAction(repository, date);
    }

    @Override
    public void a() throws Exception {
        repository.permanentDatabase.usageSampleDao().deleteBefore(date);
    }
}
