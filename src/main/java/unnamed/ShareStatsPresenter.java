/*
 * Takes loaded share statistics and a refresh callback listener.
 */
package unnamed;

import com.ixdavel.android.core.model.ShareStatistics;

public interface ShareStatsPresenter {

    void showStatistics(ShareStatistics stats);

    void setListener(StatsRefreshCallback listener);
}
