package com.ixdavel.android.app.ui.base;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onStart() {
    super.onStart();
    // Registration follows start/stop, so events reach the fragment only while it is started.
    // Subclasses opt in by overriding eventBusEnabled().
    if (eventBusEnabled()) EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    // Unregistering happens before super.onStop(). The condition must match onStart, so
    // eventBusEnabled() should return the same value for the fragment's whole life.
    if (eventBusEnabled()) EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public void initViews() {}

  public boolean eventBusEnabled() {
    return false;
  }

  public boolean alive() {
    return BaseActivity.alive(getActivity());
  }

  @StringRes public int getTitle() {
    // The default -1 is not a resource id. Subclasses that have a title override this.
    return -1;
  }

  public BaseActivity activity() {
    // This is null when the host is not a BaseActivity, and the progress helpers below then do
    // nothing.
    return (getActivity() instanceof BaseActivity) ? (BaseActivity) getActivity() : null;
  }

  public void startProgress() {
    BaseActivity activity = activity();
    if (activity != null) activity.startProgress();
  }

  public void startProgress(String message) {
    BaseActivity activity = activity();
    if (activity != null) activity.startProgress(message);
  }

  public void startProgress(@StringRes int message) {
    BaseActivity activity = activity();
    if (activity != null) activity.startProgress(message);
  }

  public void stopProgress() {
    BaseActivity activity = activity();
    if (activity != null) activity.stopProgress();
  }

  public boolean onBackPressed() {
    return false;
  }
}
