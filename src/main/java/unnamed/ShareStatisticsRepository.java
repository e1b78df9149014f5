/*
 * Implements ShareStatisticsStorage by passing each call to the injected StatisticsDataSource.
 * Error handling is added only on the read path.
 */
package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;

@Singleton
public class ShareStatisticsRepository implements ShareStatisticsStorage {
    private final StatisticsDataSource dataSource;

    @Inject
    public ShareStatisticsRepository(StatisticsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Completable saveShareStatistics(ShareStatistics statistics) {
        return dataSource.update(statistics);
    }

    @Override
    public Flowable<ShareStatistics> getShareStatistics() {
        // If the observed stream fails, the error is reported and the stream then completes empty
        // instead of signalling the error downstream.
        return dataSource.observe()
                .onErrorResumeNext(ErrorToEmptyFunction.getInstance());
    }

    @Override
    public Completable clearShareStatistics() {
        // remove runs when this method is called, not on subscription; the returned Completable is
        // already complete.
        dataSource.remove();
        return Completable.complete();
    }
}
