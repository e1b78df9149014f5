/*
 * Row holder with Facebook, YouTube and Twitter buttons: the constructor looks them up and injects
 * the session that their click listeners log through, and bind gives each button its own listener,
 * all sharing one refresh listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

public class SocialLinksViewHolder extends RecyclerView.ViewHolder {
  @Inject
  AnalyticsInitializer session;

  View facebookLinkButton;
  View youtubeLinkButton;
  View twitterLinkButton;

  public SocialLinksViewHolder(View itemView) {
    super(itemView);
    bindViews(itemView);
    IxdavelApp.getInstance().getAppComponent().inject(this);
  }

  private void bindViews(View itemView) {
    facebookLinkButton = itemView.findViewById(R.id.facebook_link_ib);
    youtubeLinkButton = itemView.findViewById(R.id.youtube_link_ib);
    twitterLinkButton = itemView.findViewById(R.id.twitter_link_ib);
  }

  public void bind(ListRefreshListener refreshListener) {
    facebookLinkButton.setOnClickListener(FacebookClickListener.create(this, refreshListener));
    // Only the YouTube button may be absent from the layout; the other two lookups must succeed or
    // bind throws.
    if (youtubeLinkButton != null) {
      youtubeLinkButton.setOnClickListener(YoutubeClickListener.create(this, refreshListener));
    }
    twitterLinkButton.setOnClickListener(TwitterClickListener.create(this, refreshListener));
  }
}
