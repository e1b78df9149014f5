package unnamed;

import java.util.Date;
import io.reactivex.functions.Action;

/**
 * Deletes rows dated before the given date through dailyAppUsageDao. clearSamples passes the start
 * of today.
 */
final class DeleteUsageBeforeAction implements Action {
    private final UsageRepositoryImpl repository;
    private final Date date;

    private DeleteUsageBeforeAction(UsageRepositoryImpl repository, Date date) {
        this.repository = repository;
        this.date = date;
    }

    public static Action create(UsageRepositoryImpl repository, Date date) {
        return new DeleteUsageBeforeAction(repository, date);
    }

    @Override
    public void run() throws Exception {
        repository.permanentDatabase.dailyAppUsageDao().deleteBefore(date);
    }
}
