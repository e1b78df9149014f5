/*
 * Contract for a view that receives share statistics and a parent it can ask to load them.
 */
package com.ixdavel.android.app.ui.share;

import com.ixdavel.android.core.model.ShareStatistics;

public interface ShareStatisticsView {
    void bindShareStatistics(ShareStatistics shareStatistics);

    void bindParent(ShareStatisticsParentView parent);
}
