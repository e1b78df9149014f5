/*
 * Shows all-time sharing statistics: payout counts for all time, for last month and for the best
 * month, plus an Android-versus-iOS split drawn as two sized bubbles. The owner must pass a
 * StatsRefreshCallback through setListener before the view is created, because binding the views
 * at once asks that callback to refresh. Data comes back through showStatistics, which writes into
 * views found in bindViews, so it must not run before onCreateView. A DisposeAllEvent from the
 * event bus clears the shown results.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;

public class AllTimeSharingStatsFragment extends BaseFragment implements ShareStatsPresenter {
    public static AllTimeSharingStatsFragment newInstance() {
        AllTimeSharingStatsFragment fragment = new AllTimeSharingStatsFragment();
        // Attaching an empty Bundle keeps getArguments non-null in onCreate.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public AllTimeSharingStatsFragment() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs the app component's injection for this fragment before the rest of setup.
        IxdavelApp.getInstance().getAppComponent().inject(this);


        // Lets this fragment take part in the options menu, so the activity forwards menu
        // callbacks to it.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_time_sharing_stats, container, false);
        bindViews(v);
        // onViewsBound here also asks the presenter to refresh, so setListener must have been
        // called before the view is created.
        onViewsBound();
        return v;
    }

    TextView allTimeCountText;
    TextView lastMonthCountText;
    TextView bestMonthCountText;
    TextView androidShareText;
    TextView iosShareText;

    @Override protected void bindViews(View view) {
        super.bindViews(view);
        allTimeCountText = (TextView) view.findViewById(R.id.all_time_count_tv);
        lastMonthCountText = (TextView) view.findViewById(R.id.last_month_count_tv);
        bestMonthCountText = (TextView) view.findViewById(R.id.best_month_count_tv);
        androidShareText = (TextView) view.findViewById(R.id.android_share_tv);
        iosShareText = (TextView) view.findViewById(R.id.ios_share_tv);
    }

    @Override public int getTitleRes() {
        return R.string.all_time;
    }

    /**
     * Runs the base class's post-binding work first, then asks the presenter for fresh statistics
     * so showStatistics can fill the views just bound.
     */
    @Override public void onViewsBound() {
        super.onViewsBound();
        presenter.onRefreshed();
    }


    @Override public void showStatistics(ShareStatistics data) {
        allTimeCountText.setText("" + data.superSharer().allTime().payoutCount);
        lastMonthCountText.setText("" + data.superSharer().allTime().lastMonth.payoutCount);
        bestMonthCountText.setText("" + data.superSharer().allTime().bestMonth.payoutCount);
        long androidPayoutCount = data.superSharer().allTime().devicePlatforms.android.payoutCount;
        long iosPayoutCount = data.superSharer().allTime().devicePlatforms.ios.payoutCount;
        // totalCount decides the layout below: a zero total or an even split gives two equal
        // bubbles, and any other split sizes them by share.
        long totalCount = androidPayoutCount + iosPayoutCount;

        // In the equal-size branch both bubbles get 100dp and 36sp text. A total of 0 shows "--"
        // in both, which avoids dividing by zero, and equal nonzero counts show 50% in both.
        if (totalCount == 0 || androidPayoutCount == iosPayoutCount) {
            androidShareText.getLayoutParams().width = (int) DimensionUtils.dpToPx(100);
            androidShareText.getLayoutParams().height = (int) DimensionUtils.dpToPx(100);
            iosShareText.getLayoutParams().width = (int) DimensionUtils.dpToPx(100);
            iosShareText.getLayoutParams().height = (int) DimensionUtils.dpToPx(100);
            androidShareText.setTextSize(36);
            iosShareText.setTextSize(36);

            if (totalCount == 0) {
                androidShareText.setText("--");
                iosShareText.setText("--");
            } else {
                // Equal counts make androidPayoutCount over totalCount exactly 0.5 here, so 7 of
                // 14 formats as "50%".
                androidShareText.setText(String.format(Locale.US, "%.0f%%" , ((androidPayoutCount / (double) totalCount) * 100)));
                iosShareText.setText(String.format(Locale.US, "%.0f%%", ((androidPayoutCount / (double) totalCount) * 100)));
            }
        } else {

            // majorShare holds the smaller platform's share; minorText is the platform with more payouts
            double majorShare = Math.min(androidPayoutCount, iosPayoutCount) / (double) totalCount;
            // Because the counts differ, majorShare is below 0.5 and minorShare is above it, so
            // majorShare / minorShare lies strictly between 0 and 1.
            double minorShare = 1 - majorShare;

            TextView majorText;
            TextView minorText;

            // Ties were handled above, so this choice depends only on which count is larger.
            if ((androidPayoutCount - iosPayoutCount) > 0) {
                majorText = iosShareText;
                minorText = androidShareText;
            } else {
                majorText = androidShareText;
                minorText = iosShareText;
            }

            // In this branch the larger platform always gets a fixed 150dp bubble with 50sp text.
            minorText.getLayoutParams().width = (int) DimensionUtils.dpToPx(150);
            minorText.getLayoutParams().height = (int) DimensionUtils.dpToPx(150);
            minorText.setTextSize(50);
            // Shares round to whole percentages with %.0f, so counts of 2 and 1 show 67% and 33%.
            minorText.setText(String.format(Locale.US, "%.0f%%", minorShare * 100));

            // Worked example: Android 30 and iOS 10 give majorShare 0.25 and minorShare 0.75, so
            // the iOS bubble is 80 + 70 × 0.333 ≈ 103dp with 30 + 20 × 0.333 ≈ 36.7sp text,
            // showing 25% beside 75%. The ratio keeps the size between 80dp and 150dp, nearing
            // 150dp as the split nears even.
            float weightCoefficient = (float) (80 + 70.0 * majorShare / minorShare);
            majorText.getLayoutParams().width = (int) DimensionUtils.dpToPx(weightCoefficient);
            majorText.getLayoutParams().height = (int) DimensionUtils.dpToPx(weightCoefficient);
            majorText.setTextSize((float) (30 + 20.0 * majorShare / minorShare));
            majorText.setText(String.format(Locale.US, "%.0f%%", majorShare * 100));
        }
    }

    /**
     * The callback asked to refresh once the views are bound; it stays null until setListener is
     * called.
     */
    StatsRefreshCallback presenter;

    @Override public void setListener(StatsRefreshCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * EventBus calls this for a DisposeAllEvent while the fragment is registered on the bus;
     * clearResults comes from BaseFragment.
     */
    @Subscribe public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }

    /**
     * A fixed literal, so renaming the class does not change the reported screen name.
     */
    @Override public String getScreenName() {
        return "AllTimeSharingStatsFragment";
    }
}
