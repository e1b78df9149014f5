/*
 * Shows all-time share payout counts and draws the Android and iOS payout shares as two circles
 * sized by their proportion. The parent arrives through bindParent, and initViews asks that parent
 * to load statistics. bindShareStatistics writes a ShareStatistics value into the bound text
 * views. bindParent must therefore run before onCreateView, or initViews dereferences a null
 * parent.
 */
package com.ixdavel.android.app.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseFragment;
import unnamed.DimensionUtils;
import com.ixdavel.android.core.model.ShareStatistics;

import java.util.Locale;

public class AllTimeSharingStatsFragment extends BaseFragment implements ShareStatisticsView {

    ShareStatisticsParentView parentView;

    @BindView(R.id.all_time_count_tv)
    TextView allTimeCountTv;
    @BindView(R.id.last_month_count_tv)
    TextView lastMonthCountTv;
    @BindView(R.id.best_month_count_tv)
    TextView bestMonthCountTv;
    @BindView(R.id.android_share_tv)
    TextView androidShareTv;
    @BindView(R.id.ios_share_tv)
    TextView iosShareTv;

    public static AllTimeSharingStatsFragment newInstance() {
        AllTimeSharingStatsFragment fragment = new AllTimeSharingStatsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.inst().graph()
                .inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_all_time_sharing_stats, container, false);
        // ButterKnife fills the annotated fields here, before initViews starts loading, and
        // bindShareStatistics writes straight into those fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public int getTitle() {
        return com.ixdavel.android.core.R.string.all_time;
    }

    @Override
    public void initViews() {
        super.initViews();
        parentView.loadSharingStats();
    }

    @Override
    public void bindShareStatistics(ShareStatistics shareStatistics) {
        allTimeCountTv.setText(shareStatistics.superSharer().allTime().payoutCount + "");
        lastMonthCountTv.setText(shareStatistics.superSharer().allTime().lastMonth.payoutCount + "");
        bestMonthCountTv.setText(shareStatistics.superSharer().allTime().bestMonth.payoutCount + "");
        long androidPayouts = shareStatistics.superSharer().allTime().devicePlatforms.android.payoutCount;
        long iosPayouts = shareStatistics.superSharer().allTime().devicePlatforms.ios.payoutCount;
        long sumAndroidIos = androidPayouts + iosPayouts;
        // No payouts, or an exact tie, gets two equal 100dp circles with 36sp text. With no
        // payouts both circles show "--", so nothing divides by zero.
        if (sumAndroidIos == 0 || androidPayouts == iosPayouts) {
            androidShareTv.getLayoutParams().width = (int) DimensionUtils.dpToPx(100);
            androidShareTv.getLayoutParams().height = (int) DimensionUtils.dpToPx(100);
            iosShareTv.getLayoutParams().width = (int) DimensionUtils.dpToPx(100);
            iosShareTv.getLayoutParams().height = (int) DimensionUtils.dpToPx(100);
            androidShareTv.setTextSize(36);
            iosShareTv.setTextSize(36);
            if (sumAndroidIos == 0) {
                androidShareTv.setText("--");
                iosShareTv.setText("--");
            } else {
                double androidPercent = (double) androidPayouts / sumAndroidIos;
                androidShareTv.setText(String.format(Locale.US, "%.0f%%", androidPercent * 100));
                iosShareTv.setText(String.format(Locale.US, "%.0f%%", androidPercent * 100));
            }
        } else {
            // smallestPart stays below 0.5 here, because ties and a zero sum took the other
            // branch. For 30 Android and 10 iOS payouts it is 10/40 = 0.25, so Android gets the
            // 150dp circle showing 75%.
            double smallestPart = 1.0 * Math.min(androidPayouts, iosPayouts) / sumAndroidIos;
            // The platform with fewer payouts gets the small circle. The sign of android minus ios
            // decides, so a positive difference makes iOS the small one.
            TextView smallCircleTv = androidPayouts - iosPayouts > 0 ? iosShareTv : androidShareTv;
            TextView bigCircleTv = androidPayouts - iosPayouts > 0 ? androidShareTv : iosShareTv;
            bigCircleTv.getLayoutParams().width = (int) DimensionUtils.dpToPx(150);
            bigCircleTv.getLayoutParams().height = (int) DimensionUtils.dpToPx(150);
            bigCircleTv.setTextSize(50);
            bigCircleTv.setText(String.format(Locale.US, "%.0f%%", (1 - smallestPart) * 100));

            // smallestPart/(1-smallestPart) is the ratio of small to big, which stays under 1
            // here. As the split evens out, the small circle grows from 80dp toward just under
            // 150dp and its text from 30sp toward just under 50sp. At 0.25 the ratio is 1/3,
            // giving about 103.3dp and 36.7sp.
            float diameter = (float) (80 + 70.0 * smallestPart / (1 - smallestPart));
            float textSize = (float) (30 + 20.0 * smallestPart / (1 - smallestPart));

            smallCircleTv.getLayoutParams().width = (int) DimensionUtils.dpToPx(diameter);
            smallCircleTv.getLayoutParams().height = (int) DimensionUtils.dpToPx(diameter);
            smallCircleTv.setTextSize(textSize);
            smallCircleTv.setText(String.format(Locale.US, "%.0f%%", smallestPart * 100));
        }
    }

    @Override
    public void bindParent(ShareStatisticsParentView parentView) {
        this.parentView = parentView;
    }
}
