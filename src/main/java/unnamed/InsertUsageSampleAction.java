/*
 * addSample builds one of these actions per call and runs it through Completable.fromAction on the
 * IO scheduler, so conversion and insert happen only on subscription.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.UsageSample;
import io.reactivex.functions.Action;

/**
 * Writes one usage sample to the permanent database through usageSampleDao, the DAO that
 * getUsageSamples reads from.
 */
final class InsertUsageSampleAction implements Action {
    private final UsageRepositoryImpl repository;
    private final UsageSample sample;

    private InsertUsageSampleAction(UsageRepositoryImpl repository, UsageSample sample) {
        this.repository = repository;
        this.sample = sample;
    }

    public static Action create(UsageRepositoryImpl repository, UsageSample sample) {
        return new InsertUsageSampleAction(repository, sample);
    }

    @Override
    public void run() throws Exception {
        // Conversion runs inside run, so a conversion failure surfaces as the Completable's error
        // rather than as an exception from addSample.
        final UsageSampleEntity sampleEntity = EntityConverters.convert(sample);
        repository.permanentDatabase.usageSampleDao().insert(sampleEntity);
    }
}
