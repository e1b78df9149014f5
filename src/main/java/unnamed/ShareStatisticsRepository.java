package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareStatisticsRepository implements ShareStatisticsStorage {
    private final StatisticsDataSource dataSource;

    @Inject
    public ShareStatisticsRepository(StatisticsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public bvk saveShareStatistics(ShareStatistics statistics) {
        return dataSource.save(statistics);
    }

    @Override
    public bvr<ShareStatistics> getShareStatistics() {
        return dataSource.load()
                .j(ErrorToEmptyFunction.getInstance());
    }

    @Override
    public bvk clearShareStatistics() {
        // Clearing runs as soon as this method is called, and any exception from it escapes here.
        dataSource.clear();
        return bvk.a();
    }
}
