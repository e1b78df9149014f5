package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;

/**
 * In-memory ShareStatisticsStorage that holds one value.
 */
public class ShareStatsStore implements ShareStatisticsStorage {
  ShareStatistics shareStatistics;

  @Override
  public bvk saveShareStatistics(ShareStatistics shareStatistics) {
    this.shareStatistics = shareStatistics;
    return bvk.a();
  }

  @Override
  public bvr<ShareStatistics> getShareStatistics() {
    return bvr.b(shareStatistics);
  }

  /**
   * Leaves the stored statistics in place.
   */
  @Override
  public bvk clearShareStatistics() {
    return bvk.a();
  }
}
