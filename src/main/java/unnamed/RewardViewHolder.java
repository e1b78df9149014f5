/*
 * Row holder for the watch-and-play reward: the constructor finds its two views and injects the
 * session its click listener logs through, and bind wires the click and shows the payout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

public class RewardViewHolder extends RecyclerView.ViewHolder {
  @Inject
  AnalyticsInitializer session;

  ViewGroup rootBlock;
  TextView creditsText;

  public RewardViewHolder(View itemView) {
    super(itemView);
    bindViews(itemView);
    IxdavelApp.getInstance().getAppComponent().inject(this);
  }

  public void bind(BaseOfferList baseOfferList, OfferListener offerListener) {
    rootBlock.setOnClickListener(RewardClickListener.create(this, offerListener));
    // Shows the payout with a leading plus, e.g. a payout of 50 reads +50; getDeviceProfile() must
    // be non-null.
    creditsText.setText("+" + baseOfferList.getDeviceProfile().watchAndPlayPayoutInCredits);
  }

  private void bindViews(View itemView) {
    rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
    creditsText = (TextView) itemView.findViewById(R.id.rewarded_credits_tv);
  }
}
