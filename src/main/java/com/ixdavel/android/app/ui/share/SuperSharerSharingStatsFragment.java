/*
 * Shows sharing statistics on two pages, all-time and weekly, in a ViewPager whose tabs come from
 * the TabLayout owned by the hosting SharingStatsActivity. onAttach takes that TabLayout, and
 * onCreateView inflates the layout, binds views, injects dependencies and then runs initViews.
 * initViews sets up the pager and tabs and starts the first refresh. Every child fragment that
 * attaches is handed this fragment as its parent, and bindShareStatistics pushes one
 * ShareStatistics object to each page. Pull-to-refresh and weekly record taps are reported to the
 * tracking manager.
 */
package com.ixdavel.android.app.ui.share;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.ActivityRecord;
import unnamed.WeeklySharingStatsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuperSharerSharingStatsFragment extends BaseSharingStatsFragment
        implements RegularSharerSharingStatsAdapter.Listener, ShareStatisticsParentView {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.holder_vp)
    ViewPager viewPager;
    /**
     * Not bound from this fragment's layout but taken from the activity in onAttach, so the
     * fragment must be attached to a SharingStatsActivity or the cast there throws
     * ClassCastException.
     */
    TabLayout tabLayout;
    @Inject
    TrackingManager tracking;
    /**
     * Assigned in initViews, and bindShareStatistics dereferences it, so statistics can only be
     * bound after the view has been created.
     */
    ViewPagerAdapter viewPagerAdapter;

    public static SuperSharerSharingStatsFragment newInstance() {
        SuperSharerSharingStatsFragment fragment = new SuperSharerSharingStatsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_super_sharer_sharing_stats, container, false);
        // Views must be bound and dependencies injected before initViews, which uses refresh,
        // viewPager and tracking.
        ButterKnife.bind(this, view);
        IxdavelApp.inst().graph().inject(this);

        initViews();

        return view;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        ((ShareStatisticsView) childFragment).bindParent(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tabLayout = ((SharingStatsActivity) context).tabLayout;
    }

    @Override
    public void initViews() {
        super.initViews();
        viewPagerAdapter = setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per page, and each one gets the custom tab layout and
        // then has its title set again from the adapter; a missing tab is skipped.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(com.ixdavel.android.core.R.layout.block_tab_text);
                tab.setText(viewPagerAdapter.getPageTitle(i));
            }
        }

        refresh.setOnRefreshListener(this);
        // The first load goes through the same path as a pull-to-refresh, so it is also tracked as
        // a super sharer refresh.
        onRefresh();
    }

    private ViewPagerAdapter setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order added fixes the page and tab order: all-time at index 0 and weekly at index 1.
        adapter.addFragment(AllTimeSharingStatsFragment.newInstance());
        adapter.addFragment(WeeklySharingStatsFragment.newInstance());
        viewPager.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void bindShareStatistics(ShareStatistics shareStatistics) {
        // instantiateItem hands back each page fragment, adding it first if it is not yet in the
        // FragmentManager, and the startUpdate and finishUpdate calls bracket that transaction so
        // it is committed.
        viewPagerAdapter.startUpdate(viewPager);
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            ((ShareStatisticsView) viewPagerAdapter.instantiateItem(viewPager, i)).bindShareStatistics(shareStatistics);
        }
        viewPagerAdapter.finishUpdate(viewPager);
    }

    @Override
    public void onStopRefreshing() {
        refresh.setRefreshing(false);
    }

    @Override
    public void onActivityRecordClick(ActivityRecord activityRecord, int position) {
        // The position of the tapped record in its list is sent along with the tracking event.
        tracking.trackWeeklyRecordSuperTap(activity(), position);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        tracking.trackSuperSharerRefresh(activity());
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page fragment instances themselves, so getItem always returns the same object
         * for a position rather than creating a new one.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getTitle() yields a string resource id, which is resolved through the application's
            // resources.
            // The weekly page is the present generation's fragment, whose title is getTitleRes().
            Fragment page = mFragmentList.get(position);
            // A page that is neither kind of BaseFragment makes the cast in the second branch
            // throw ClassCastException.
            return IxdavelApp.inst().getResources().getString(page instanceof BaseFragment
                    ? ((BaseFragment) page).getTitle() : ((unnamed.BaseFragment) page).getTitleRes());
        }
    }
}
