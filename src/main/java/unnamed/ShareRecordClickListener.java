package unnamed;

import android.view.View;

/**
 * Forwards clicks on a share record row to the holder's handleClick.
 */
final class ShareRecordClickListener implements View.OnClickListener {
    private final ShareStatsAdapter.ShareRecordViewHolder holder;
    private ShareRecordClickListener(ShareStatsAdapter.ShareRecordViewHolder holder) {
        this.holder = holder;
    }
    public static View.OnClickListener create(ShareStatsAdapter.ShareRecordViewHolder holder) {
        return new ShareRecordClickListener(holder);
    }
    @Override
    public void onClick(View v) {
        holder.handleClick();
    }
}
