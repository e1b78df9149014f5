/*
 * Base strategy for setting up MainActivity's tabs and action bar menu. initViewPager reads the
 * device profile once from the database and asks the API when nothing is stored. It keeps the
 * profile and calls initPlacement with the profile's tvEnabled flag. initPlacement fills an
 * adapter through the subclass's addVideoTabs, connects the TabLayout, reports tab selections
 * through trackTabOnSelected and moves to startPosition. If the load ends before any tabs were
 * built, onEnd builds them with TV shown. Subclasses also decide menu visibility in
 * updateMenuItems and route deep links in tryHandleDeepLink.
 */
package com.ixdavel.android.app.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import unnamed.TabSelectedAdapter;
import com.ixdavel.android.app.ui.internal.FragmentViewPagerAdapter;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.DeviceProfile;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public abstract class MainActivityPlacementStrategy {

    public final IxdavelApi api;
    public final IxdavelDatabase database;
    public final Subscriptions subscriptions;
    public final TrackingManager tracking;
    /**
     * Holds the showTV value from the last initPlacement, and stays true until then.
     */
    protected boolean videoEnabled = true;
    /**
     * Set by initPlacement; onEnd reads it to decide whether the fallback setup is still needed.
     */
    protected boolean isTabsInited = false;
    /**
     * Both initPlacement and placeOverflowToActionBarMenu call updateMenuItems, in whichever order
     * they happen to run, so this can still be null when updateMenuItems runs.
     */
    protected MenuItem redeemButton;
    protected ViewPager viewPager;
    /**
     * Tab index applied when initPlacement installs the adapter; selectTab stores it here while
     * the pager has no pages.
     */
    protected int startPosition = 0;
    /**
     * Null until the profile load delivers a value.
     */
    public DeviceProfile deviceProfile;

    public MainActivityPlacementStrategy(IxdavelApi api,
                                         IxdavelDatabase database,
                                         Subscriptions subscriptions,
                                         TrackingManager tracking) {
        this.api = api;
        this.database = database;
        this.subscriptions = subscriptions;
        this.tracking = tracking;
    }

    public void initViewPager(final MainActivity activity, ViewPager viewPager, final TabLayout tabLayout) {
        this.viewPager = viewPager;
        Subscription getDeviceProfile =
                database.loadDeviceProfile()
                        .take(1)
                        .flatMap(new Func1<DeviceProfile, Observable<DeviceProfile>>() {
                            @Override
                            public Observable<DeviceProfile> call(DeviceProfile deviceProfile) {
                                // no cached profile: fetch it from the server
                                if (deviceProfile == null) {
                                    // The network branch unwraps response.data, and only this
                                    // branch gets the customErrors transformer.
                                    return api.device().map(response -> response.data)
                                            .compose(Parts.<DeviceProfile>customErrors());
                                }
                                return Observable.just(deviceProfile);
                            }
                        })
                        .subscribe(new BaseObserver<DeviceProfile>() {
                            @Override
                            public void safeNext(DeviceProfile deviceProfile) throws Throwable {
                                super.safeNext(deviceProfile);
                                MainActivityPlacementStrategy.this.deviceProfile = deviceProfile;
                                // The profile's tvEnabled flag decides which tabs addVideoTabs
                                // adds.
                                initPlacement(activity, tabLayout, deviceProfile.tvEnabled);
                            }

                            // When the observer ends and no profile has built the tabs, they are
                            // built with TV shown so the screen still gets tabs.
                            @Override
                            public void onEnd() {
                                super.onEnd();
                                if (!isTabsInited) {
                                    initPlacement(activity, tabLayout, true);
                                }
                            }
                        });
        subscriptions.database(getDeviceProfile);
    }

    /**
     * The order here matters. The adapter must be filled before setAdapter, and setupWithViewPager
     * builds tabs from the adapter's pages, so tab views can only be customised after that call.
     */
    private void initPlacement(final MainActivity activity, TabLayout tabLayout, boolean showTV) {
        videoEnabled = showTV;
        isTabsInited = true;
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(activity.getSupportFragmentManager());
        addVideoTabs(adapter, showTV);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                trackTabOnSelected(tab.getPosition(), activity);
            }
        });

        // setCustomView replaces the default tab view, so the title is set again afterwards;
        // getTabAt returns null for an index without a tab, and the loop skips it.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.block_tab_text);
                tab.setText(adapter.getPageTitle(i));
            }
        }
        // Applies a position stored by an earlier selectTab call made before the pager had pages.
        viewPager.setCurrentItem(startPosition);
        // Menu items are refreshed now that videoEnabled reflects the profile.
        updateMenuItems();
    }

    /**
     * Called after tabs are set up and after the menu is attached; it must cope with redeemButton
     * still being null.
     */
    public abstract void updateMenuItems();

    /**
     * The menu must contain R.id.action_redeem, because findItem returns null otherwise and
     * setting the listener would throw.
     */
    public void placeOverflowToActionBarMenu(final MainActivity activity, Menu menu) {
        redeemButton = menu.findItem(R.id.action_redeem);
        redeemButton.setOnMenuItemClickListener(item -> {
            // The redeem result is delivered to MainActivity's onActivityResult under request code
            // 1004.
            activity.startActivityForResult(RedeemActivity.createDefaultIntent(), 1004);
            return true;
        });

        updateMenuItems();
    }

    /**
     * isTV is the showTV flag, true for the fallback setup or when the profile has TV enabled.
     */
    public abstract void addVideoTabs(FragmentViewPagerAdapter adapter, boolean isTV);

    /**
     * Called with the tab index each time the user selects a tab.
     */
    public abstract void trackTabOnSelected(int position, MainActivity activity);

    /**
     * Works on the pager passed in, not the stored field. For example, selectTab(pager, 2) before
     * the profile loads stores 2, and initPlacement then opens that tab.
     */
    protected void selectTab(ViewPager viewPager, int position) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            viewPager.setCurrentItem(position);
        } else {
            startPosition = position;
        }
    }

    /**
     * Subclasses interpret the deep link URL and extras, for example by calling selectTab.
     */
    public abstract void tryHandleDeepLink(final MainActivity mainActivity, String deepLinkUrl, Bundle extras);
}
