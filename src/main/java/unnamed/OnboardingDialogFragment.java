/*
 * Full-screen onboarding dialog with a pager of four item pages, a dot indicator, and skip and
 * next buttons. The next button walks through the pages and, on the last one, ends onboarding the
 * same way skip does. Ending onboarding logs a click, tells the hosting MainActivity that
 * onboarding finished and dismisses the dialog. The tracker is injected in onCreate, before any
 * button can be clicked.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class OnboardingDialogFragment extends DialogFragment {

    @Inject
    AnalyticsInitializer tracker;

    ViewPager onboardingPager;

    CircleIndicator pageIndicator;

    Button skipButton, nextButton;

    public OnboardingDialogFragment() {
    }

    public static OnboardingDialogFragment newInstance() {
        OnboardingDialogFragment fragment = new OnboardingDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_onboarding, container, false);
        bindViews(view);
        // setupPager needs the pager and indicator that bindViews looks up, so these two calls
        // must stay in this order.
        setupPager();
        return view;
    }

    private void bindViews(View view) {
        onboardingPager = (ViewPager) view.findViewById(R.id.onboarding_vp);
        pageIndicator = (CircleIndicator) view.findViewById(R.id.indicator_ci);
        skipButton = (Button) view.findViewById(R.id.skip_b);
        nextButton = (Button) view.findViewById(R.id.next_b);
        skipButton.setOnClickListener(SkipClickListener.create(this));
        nextButton.setOnClickListener(NextClickListener.create(this));
    }

    /**
     * Builds a title-less dialog whose window fills the screen on a yellow background. The view
     * returned by onCreateView is what the fragment then shows in it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout dialogFullScreenLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams fullLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        dialogFullScreenLayout.setLayoutParams(fullLayoutParams);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogFullScreenLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.YELLOW));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    private void setupPager() {
        // The child fragment manager is used because the page fragments live inside this dialog
        // fragment.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        // The four pages are listed in display order. onNext ends onboarding after the last one,
        // so adding a page extends the flow without other changes.
        adapter.addFragment(OnboardingItemFragment.newInstance(
                R.attr.icOnboardingDiscover,
                R.string.discover,
                R.string.discover_apps_and_games
        ));
        adapter.addFragment(OnboardingItemFragment.newInstance(
                R.attr.icOnboardingExplore,
                R.string.explore,
                R.string.get_rewarded_the_longer_you_explore
        ));
        adapter.addFragment(OnboardingItemFragment.newInstance(
                R.attr.icOnboardingPlay,
                R.string.play_onboarding,
                R.string.discover_and_play_new_games
        ));
        adapter.addFragment(OnboardingItemFragment.newInstance(
                R.attr.icOnboardingGetRewards,
                R.string.get_rewards,
                R.string.redeem_your_favorite_gift_cards
        ));

        onboardingPager.setAdapter(adapter);
        pageIndicator.setViewPager(onboardingPager);
    }

    final void onSkip() {
        tracker.getClickAnalytics().onSkipOnboarding();
        dismissOnboarding();
    }

    /**
     * Moves forward one page with animation while a page remains. With four pages, from index 2
     * the next item is 3 and the pager moves. From index 3 the next item would be 4, which is not
     * below the count of 4, so onboarding is dismissed.
     */
    final void onNext() {
        tracker.getClickAnalytics().onNextOnboarding();
        int nextItem = onboardingPager.getCurrentItem() + 1;
        if (nextItem < onboardingPager.getAdapter().getCount()) {
            onboardingPager.setCurrentItem(nextItem, true);
        } else {
            dismissOnboarding();
        }
    }

    /**
     * The host activity must be a MainActivity or the cast throws. The activity is notified before
     * the dialog is dismissed.
     */
    public void dismissOnboarding() {
        ((MainActivity) getActivity()).onOnboardingFinished();
        dismiss();
    }
}
