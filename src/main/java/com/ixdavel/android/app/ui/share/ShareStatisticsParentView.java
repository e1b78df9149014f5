/*
 * Callback a child statistics view uses to ask its parent to load sharing statistics.
 */
package com.ixdavel.android.app.ui.share;

public interface ShareStatisticsParentView {
    void loadSharingStats();
}
