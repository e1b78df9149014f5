/*
 * Handles a tap on a social-links row's Facebook button by logging it through the holder's
 * injected session, then asking the refresh listener to open Facebook.
 */
package unnamed;

import android.view.View;

final class FacebookClickListener implements View.OnClickListener {
  private final SocialLinksViewHolder holder;
  private final ListRefreshListener callback;

  private FacebookClickListener(SocialLinksViewHolder holder, ListRefreshListener refreshListener) {
    this.holder = holder;
    this.callback = refreshListener;
  }

  public static View.OnClickListener create(SocialLinksViewHolder holder, ListRefreshListener refreshListener) {
    return new FacebookClickListener(holder, refreshListener);
  }

  @Override
  public void onClick(View view) {
    holder.session.getClickAnalytics().onFacebookApps();
    // A null listener is allowed; the tap is then only logged.
    if (callback != null) {
      callback.openFacebook();
    }
  }
}
