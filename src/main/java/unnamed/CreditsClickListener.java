/*
 * Click listener for a credits row: each click first reports a trailer-apps click through the
 * holder's injected analytics session, then tells the adapter listener that its data changed.
 */
package unnamed;

import android.view.View;

final class CreditsClickListener implements View.OnClickListener {

    private final CreditsViewHolder holder;
    private final AppsAdapter.AppsListener listener;

    private CreditsClickListener(CreditsViewHolder holder, AppsAdapter.AppsListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(CreditsViewHolder holder, AppsAdapter.AppsListener listener) {
        return new CreditsClickListener(holder, listener);
    }

    @Override
    public void onClick(View view) {
        holder.session.getClickAnalytics().onTrailerAppsClick();
        listener.onDataChanged();
    }
}
