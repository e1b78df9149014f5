/*
 * Builds the app's navigation drawer panel and turns taps on its entries into calls on the host
 * activity. bindViews attaches one small listener class per entry, each calling a matching
 * onXClick method here, which logs the tap through shareService click analytics and then calls the
 * NavigationListener captured in onAttach. onViewsBound links the panel to the activity's
 * DrawerLayout and action bar through drawerToggle, which SyncStateRunnable and the configuration
 * and menu callbacks also use. Calls run in lifecycle order: onAttach sets the listener, onCreate
 * injects, onCreateView binds views and then the drawer, and onDetach clears the listener.
 */
package unnamed;

import com.ixdavel.android.app.core.analytics.TrackingManager;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;
import org.greenrobot.eventbus.Subscribe;

public class NavigationDrawerFragment extends BaseFragment {

  /**
   * Container the debug button is appended to when debug mode is on.
   */
  ViewGroup contentBlock;

  TextView shareCreditsAmountTv;

  ViewGroup shareBlock;

  TextView giftOptionsTv;

  TextView giftsTv;

  TextView activityTv;

  TextView sharingStatsTv;

  TextView notificationsTv;

  TextView logoutTv;

  TextView supportTv;

  TextView systemStatusTv;

  TextView termsTv;

  TextView privacyTv;

  TextView privacyShieldTv;

  TextView dataTv;

  @Inject
  AnalyticsInitializer shareService;

  @Inject
  AppSettings debugSettings;

  /** The older generation's tracking, set by its graph's injector. */
  @Inject
  public TrackingManager tracking;

  /**
   * The host activity, cast in onAttach and cleared in onDetach; every click handler checks it for
   * null.
   */
  private NavigationListener listener;
  /**
   * Package-private because SyncStateRunnable calls syncState on it; null until onViewsBound runs.
   */
  ActionBarDrawerToggle drawerToggle;

  /**
   * Taken from the activity layout, not this fragment's view; isDrawerOpen asks the DrawerLayout
   * about this view.
   */
  private View navigationDrawerHolder;
  private DrawerLayout drawerLayout;

  public static NavigationDrawerFragment newInstance() {
    NavigationDrawerFragment fragment = new NavigationDrawerFragment();
    // An empty Bundle means getArguments() is not null for fragments built here.
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to run before onViewsBound() or any click handler reads shareService or
    // debugSettings.
    IxdavelApp.getInstance().getAppComponent().inject(this);
    // Lets the fragment receive onOptionsItemSelected, through which drawerToggle handles the home
    // button.
    setHasOptionsMenu(true);

    getArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
    // Must run before onViewsBound(), which adds the debug button to contentBlock.
    bindViews(view);
    // onViewsBound() sets up the drawer and action bar from the activity's own views. The host
    // layout must already contain drawer_layout and navigation_drawer_holder when this view is
    // created.
    onViewsBound();
    return view;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    contentBlock = (ViewGroup) view.findViewById(R.id.drawer_content_block);
    shareCreditsAmountTv = (TextView) view.findViewById(R.id.share_credits_amount_tv);
    shareBlock = (ViewGroup) view.findViewById(R.id.share_block);
    giftOptionsTv = (TextView) view.findViewById(R.id.gift_options_tv);
    giftsTv = (TextView) view.findViewById(R.id.gifts_tv);
    activityTv = (TextView) view.findViewById(R.id.activity_tv);
    sharingStatsTv = (TextView) view.findViewById(R.id.sharing_stats_tv);
    notificationsTv = (TextView) view.findViewById(R.id.notifications_tv);
    logoutTv = (TextView) view.findViewById(R.id.logout_tv);
    supportTv = (TextView) view.findViewById(R.id.support_tv);
    systemStatusTv = (TextView) view.findViewById(R.id.system_status_tv);
    termsTv = (TextView) view.findViewById(R.id.terms_tv);
    privacyTv = (TextView) view.findViewById(R.id.privacy_tv);
    privacyShieldTv = (TextView) view.findViewById(R.id.privacy_shield_tv);
    dataTv = (TextView) view.findViewById(R.id.data_tv);

    shareBlock.setOnClickListener(ShareBlockClickListener.create(this));
    giftOptionsTv.setOnClickListener(GiftOptionsClickListener.create(this));
    giftsTv.setOnClickListener(GiftsClickListener.create(this));
    activityTv.setOnClickListener(ActivityClickListener.create(this));
    // Only sharingStatsTv, systemStatusTv and privacyShieldTv are null-checked, so the layout may
    // leave those out; every other id here must exist or the next call on it throws.
    if (sharingStatsTv != null) {
      sharingStatsTv.setOnClickListener(SharingStatsClickListener.create(this));
    }
    notificationsTv.setOnClickListener(NotificationsClickListener.create(this));
    logoutTv.setOnClickListener(LogoutClickListener.create(this));
    supportTv.setOnClickListener(SupportClickListener.create(this));
    if (systemStatusTv != null) {
      systemStatusTv.setOnClickListener(SystemStatusClickListener.create(this));
    }
    termsTv.setOnClickListener(TermsClickListener.create(this));
    privacyTv.setOnClickListener(PrivacyClickListener.create(this));
    if (privacyShieldTv != null) {
      privacyShieldTv.setOnClickListener(PrivacyShieldClickListener.create(this));
    }
    dataTv.setOnClickListener(DataClickListener.create(this));
  }

  @Override
  public void onViewsBound() {
    super.onViewsBound();

    navigationDrawerHolder = getActivity().findViewById(R.id.navigation_drawer_holder);
    drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawer_layout);
    drawerLayout.setDrawerShadow(ThemeUtils.getThemeAttrDrawable(R.attr.bgDrawerShadow),
        Gravity.START);

    // Requires the host to be a BaseActivity whose getSupportActionBar() returns non-null; the
    // home button is enabled so drawerToggle can receive its taps.
    ActionBar actionBar = getSupportActionBarCompat();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
    drawerToggle =
        new ActionBarDrawerToggle(getActivity(), drawerLayout, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close) {
          @Override
          public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            if (!isAdded()) {
              return;
            }
          }

          @Override
          public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            // Drawer callbacks can arrive after the fragment is removed; getBaseActivity() below
            // needs it to be added.
            if (!isAdded()) {
              return;
            }
            // After super.onDrawerOpened moves the indicator to its open state, this puts its
            // progress back to 0, so the icon keeps its closed look.
            onDrawerSlide(drawerView, 0);

            getBaseActivity().hideKeyboard();
          }

          @Override
          public void onDrawerSlide(View drawerView, float slideOffset) {
            // Passes 0 whatever the real offset, so the indicator does not animate while the
            // drawer slides.
            super.onDrawerSlide(drawerView, 0); // disable animations
          }
        };
    // Posting defers syncState until the drawer layout has run its pending work, so the indicator
    // matches whether the drawer is open.
    drawerLayout.post(SyncStateRunnable.create(this));
    drawerLayout.addDrawerListener(drawerToggle);
    // The toolbar navigation listener only logs onMainDrawer; it does not open or close the
    // drawer.
    drawerToggle.setToolbarNavigationClickListener(ToolbarNavClickListener.create(this));

    // debugSettings comes from onCreate injection; the extra button opens EnrollDebugDialog
    // through DebugClickListener.
    if (debugSettings.isDebugEnabled()) {
      Button button = new Button(getBaseActivity());
      button.setText(IxdavelApp.getInstance().getString(R.string.main_debug));
      button.setOnClickListener(DebugClickListener.create(this));
      contentBlock.addView(button);
    }
  }

  /**
   * Returns false until onViewsBound() has set drawerLayout.
   */
  public boolean isDrawerOpen() {
    return drawerLayout != null && drawerLayout.isDrawerOpen(navigationDrawerHolder);
  }

  public void closeDrawer() {
    // Does nothing before onViewsBound() has set drawerLayout; otherwise closes every open drawer
    // in it.
    if (drawerLayout != null) {
      drawerLayout.closeDrawers();
    }
  }

  private ActionBar getSupportActionBarCompat() {
    return ((BaseActivity) getActivity()).getSupportActionBar();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Keeps the toggle's indicator in step after rotation and other configuration changes.
    // drawerToggle must already be set by onViewsBound().
    drawerToggle.onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // drawerToggle gets the first look at menu items and consumes the home tap; anything else goes
    // to the base class.
    if (drawerToggle.onOptionsItemSelected(item)) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the host does not implement NavigationListener.
    this.listener = (NavigationListener) activity;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // After detach the click handlers still log analytics but call no listener.
    this.listener = null;
  }

  /**
   * Each onXClick handler logs first and then forwards, so a tap is counted even when no listener
   * is attached.
   */
  final void onShareBlockClick() {
    shareService.getClickAnalytics().onShareInfoMenu();
    if (listener != null) {
      listener.onShare();
    }
  }

  final void onGiftOptionsClick() {
    shareService.getClickAnalytics().onGiftsMenu();
    if (listener != null) {
      listener.onGiftOptions();
    }
  }

  final void onGiftsClick() {
    shareService.getClickAnalytics().onRedeemedGiftsMenu();
    if (listener != null) {
      listener.onGifts();
    }
  }

  final void onActivityClick() {
    shareService.getClickAnalytics().onHistoryMenu();
    if (listener != null) {
      listener.onActivity();
    }
  }

  final void onSharingStatsClick() {
    shareService.getClickAnalytics().onSharingStatsMenu();
    if (listener != null) {
      listener.onSharingStats();
    }
  }

  final void onNotificationsClick() {
    shareService.getClickAnalytics().onNotificationsMenu();
    if (listener != null) {
      listener.onNotifications();
    }
  }

  final void onLogoutClick() {
    shareService.getClickAnalytics().onLogoutMenu();
    if (listener != null) {
      listener.onLogout();
    }
  }

  final void onSupportClick() {
    shareService.getClickAnalytics().onSupportMenu();
    if (listener != null) {
      listener.onSupport();
    }
  }

  final void onSystemStatusClick() {
    shareService.getClickAnalytics().onSystemStatusMenu();
    if (listener != null) {
      listener.onSystemStatus();
    }
  }

  final void onTermsClick() {
    shareService.getClickAnalytics().onTermsMenu();
    if (listener != null) {
      listener.onTerms();
    }
  }

  final void onPrivacyClick() {
    shareService.getClickAnalytics().onPrivacyMenu();
    if (listener != null) {
      listener.onPrivacy();
    }
  }

  final void onPrivacyShieldClick() {
    shareService.getClickAnalytics().onPrivacyShieldMenu();
    if (listener != null) {
      listener.onPrivacyShield();
    }
  }

  /**
   * Unlike every other handler, the data entry logs no analytics.
   */
  final void onDataClick() {
    if (listener != null) {
      listener.onData();
    }
  }

  public void showShareCredits(DeviceProfile deviceProfile) {
    // Shows the payout with a leading plus, 5 becoming "+5"; shareCreditsAmountTv must be bound
    // first, so call only after onCreateView.
    shareCreditsAmountTv.setText("+"+deviceProfile.socialShareCreditPayout);
  }

  @Override
  public String getScreenName() {
    return "NavigationDrawerFragment";
  }

  /**
   * Implemented by the host activity; each method is the action behind one drawer entry.
   */
  public interface NavigationListener {
    void onShare();
    void onGiftOptions();
    void onGifts();
    void onActivity();
    void onSharingStats();
    void onNotifications();
    void onLogout();
    void onSupport();
    void onSystemStatus();
    void onTerms();
    void onPrivacy();
    void onPrivacyShield();
    void onData();
  }

  /**
   * Called by EventBus for each DisposeAllEvent while this fragment is registered; it delegates to
   * clearResults().
   */
  @Subscribe
  public void onDisposeAllEvent(DisposeAllEvent event) {
    clearResults();
  }
}
