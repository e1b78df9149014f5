/*
 * Holder for a dismissible hint row. Its close button logs an analytics event and, when the
 * adapter has a listener, asks the listener to refresh and then redraws every row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Inject;

public class DismissViewHolder extends RecyclerView.ViewHolder {

	ImageView closeButton;

	@Inject
	AnalyticsInitializer services;

	private TimedOfferAdapter adapter;

	public DismissViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		closeButton = (ImageView) itemView.findViewById(R.id.close_ib);
		closeButton.setOnClickListener(DismissClickListener.create(this));
		IxdavelApp.getInstance().getAppComponent().inject(this);
	}

	/**
	 * Has no round data to bind; the row keeps whatever its layout shows.
	 */
	public void bindEmpty() {

	}

	final void onCloseClicked() {
		services.getClickAnalytics().onHintCloseActiveTOItem();
		if (adapter.listener != null) {
			adapter.listener.refresh();
			adapter.notifyDataSetChanged();
		}
	}
}
