/*
 * Contract for saving, streaming and clearing the share statistics value, with writes as
 * Completables and reads as a Flowable.
 */
package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface ShareStatisticsStorage {
    Completable saveShareStatistics(ShareStatistics stats);

    Flowable<ShareStatistics> getShareStatistics();

    Completable clearShareStatistics();
}
