/*
 * Sharing-stats screen with two pages, all-time and weekly, shown in a ViewPager under the host
 * activity's TabLayout and refreshed by swipe. onAttach borrows the tab bar from the host.
 * onCreateView binds the views and injects, and then onViewsBound builds the pager, styles the
 * tabs and starts the first refresh. Child pages are ShareStatsPresenters with this fragment as
 * their listener; showStatistics passes statistics to them, and onRefreshDone stops the spinner.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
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

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.share.SharingStatsActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class SuperSharerSharingStatsFragment extends BaseSharingStatsFragment implements
        ShareStatsAdapter.OnRecordClickListener, StatsRefreshCallback {


    /**
     * statsPager and refreshLayout come from bindViews, tabLayout belongs to the host activity,
     * and pagerAdapter is set in onViewsBound.
     */
    ViewPager statsPager;
    SwipeRefreshLayout refreshLayout;
    @Inject
    AnalyticsInitializer analytics;
    TabLayout tabLayout;
    SharingStatsPagerAdapter pagerAdapter;


    public static SuperSharerSharingStatsFragment newInstance() {

        SuperSharerSharingStatsFragment f = new SuperSharerSharingStatsFragment();

        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_super_sharer_sharing_stats, container, false);
        bindViews(root);
        // Injection must come before onViewsBound, because onViewsBound triggers onRefresh, which
        // reads analytics.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        onViewsBound();
        return root;
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        statsPager = (ViewPager) root.findViewById(R.id.holder_vp);
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refresh);


    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Every child attached through the child manager must be a ShareStatsPresenter, or this
        // cast throws. Each child, restored ones included, gets this fragment as its listener.
        ShareStatsPresenter presenter = (ShareStatsPresenter) childFragment;

        presenter.setListener(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SharingStatsActivity. onAttach runs before onCreateView, so tabLayout
        // is set by the time onViewsBound reads it.
        this.tabLayout = ((SharingStatsActivity) context).tabLayout;

    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        pagerAdapter = setupPager(statsPager);
        // setupWithViewPager makes one tab per adapter page, so the adapter must be set first;
        // with two pages, indexes 0 and 1 get tabs.
        tabLayout.setupWithViewPager(statsPager);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }

            // Tab i gets the block_tab_text layout and the title of page i; for example, tab 1
            // shows the weekly page's getTitleRes string.
            tab.setCustomView(R.layout.block_tab_text);
            tab.setText(pagerAdapter.getPageTitle(i));
        }
        // The spinner is switched on before the first load. onRefreshDone switches it off, and
        // later swipes call onRefresh through this listener.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);

        onRefresh();
    }

    private SharingStatsPagerAdapter setupPager(ViewPager statsPager) {
        // The pages live in the child fragment manager. The order of addFragment calls fixes the
        // page order: all-time at 0, weekly at 1.
        SharingStatsPagerAdapter adapter = new SharingStatsPagerAdapter(getChildFragmentManager());

        adapter.addFragment(AllTimeSharingStatsFragment.newInstance());
        adapter.addFragment(WeeklySharingStatsFragment.newInstance());

        statsPager.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void showStatistics(ShareStatistics statistics) {
        // The pages are the ones the child fragment manager holds, which may be restored
        // instances rather than the ones added in setupPager.
        for (Fragment child : getChildFragmentManager().getFragments())
            if (child instanceof ShareStatsPresenter)
                ((ShareStatsPresenter) child).showStatistics(statistics);

    }

    @Override
    public void onRecordClicked(ActivityRecord record, int index) {

    }


    @Override
    public void onRefreshDone() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {

        // The inherited refresh runs first and then the analytics hook; both fire on the first
        // load and on every swipe.
        super.onRefresh();
        analytics.getOffersPresenter().clickSuperSharer();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent ev){
        // EventBus delivers DisposeAllEvent here while this fragment is registered; clearResults
        // is inherited.
        this.clearResults();
    }

    @Override
    public String getScreenName() {
        return "SuperSharerSharingStatsFragment";
    }

    /**
     * List-backed pager adapter: position indexes the list directly, so getItem and getPageTitle
     * throw IndexOutOfBoundsException outside 0 to getCount() - 1.
     */
    class SharingStatsPagerAdapter extends FragmentPagerAdapter {


        private final List<BaseFragment> fragments = new ArrayList<>();


        public SharingStatsPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(BaseFragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Titles are read from the application's resources, so no fragment context is needed
            // here.
            Resources resources = IxdavelApp.getInstance().getResources();

            BaseFragment frag = fragments.get(position);

            return resources.getString(frag.getTitleRes());
        }
    }
}
