package com.ixdavel.android.app.ui.internal;

import android.support.design.widget.TabLayout;

/**
 * A tab listener whose callbacks do nothing, so a subclass overrides only the one it needs.
 */
public class BaseOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
