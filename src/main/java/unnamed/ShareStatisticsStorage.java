package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;

/**
 * Saves, reads and clears a single ShareStatistics.
 */
public interface ShareStatisticsStorage {
    bvk saveShareStatistics(ShareStatistics stats);

    bvr<ShareStatistics> getShareStatistics();

    bvk clearShareStatistics();
}
