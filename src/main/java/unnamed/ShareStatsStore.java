/*
 * Holds one ShareStatistics value behind ShareStatisticsStorage. A save replaces it and a read
 * emits it once.
 */
package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public class ShareStatsStore implements ShareStatisticsStorage {
  ShareStatistics shareStatistics;

  @Override
  public Completable saveShareStatistics(ShareStatistics shareStatistics) {
    this.shareStatistics = shareStatistics;
    return Completable.complete();
  }

  @Override
  public Flowable<ShareStatistics> getShareStatistics() {
    // With nothing saved, subscribers get completion without an item.
    return shareStatistics == null ? Flowable.<ShareStatistics>empty() : Flowable.just(shareStatistics);
  }

  @Override
  public Completable clearShareStatistics() {
    // Completes with the stored statistics untouched.
    return Completable.complete();
  }
}
