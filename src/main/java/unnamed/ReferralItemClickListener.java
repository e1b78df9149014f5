package unnamed;

import android.view.View;

/**
 * Forwards clicks on a referral row to the holder's notifyIfDetached.
 */
final class ReferralItemClickListener implements View.OnClickListener {
    private final ReferralsAdapter.ItemViewHolder holder;
    private ReferralItemClickListener(ReferralsAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }
    public static View.OnClickListener create(ReferralsAdapter.ItemViewHolder holder) {
        return new ReferralItemClickListener(holder);
    }
    @Override
    public void onClick(View v) {
        holder.notifyIfDetached();
    }
}
