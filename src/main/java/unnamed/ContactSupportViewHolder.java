/*
 * Row holder for a support-contact item. It shows a title and an icon loaded with Glide. On a
 * button click it logs an analytics event and then hands the round at its current adapter position
 * to the adapter's listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import javax.inject.Inject;
import com.bumptech.glide.Glide;

public class ContactSupportViewHolder extends RecyclerView.ViewHolder {

	TextView titleText;
	ImageView iconView;
	ViewGroup contactSupportButton;

	@Inject
	AnalyticsInitializer services;

	TimedOfferAdapter adapter;

	public ContactSupportViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		bindViews(itemView);
		// Fills services through the app component; contactSupport dereferences it, so this must
		// have run before any click is handled.
		IxdavelApp.getInstance().getAppComponent().inject(this);
	}

	private void bindViews(View itemView) {
		titleText = (TextView) itemView.findViewById(R.id.name_tv);
		iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
		contactSupportButton = (ViewGroup) itemView.findViewById(R.id.contact_support_b);
		contactSupportButton.setOnClickListener(ContactSupportClickListener.create(this));
	}

	public void bind(TimedOfferRound offer) {
		titleText.setText(offer.name);
		Glide.with(iconView.getContext())
				.load(offer.iconUrl)
				.into(iconView);
	}

	final void contactSupport() {
		// The analytics event is logged even when no listener is set.
		services.getClickAnalytics().onContactSupportActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			// NO_POSITION means the holder is detached or the data changed without a layout pass,
			// so no round can be looked up; a full redraw is forced instead of passing a stale
			// round.
			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
				return;
			}

			final TimedOfferRound round = adapter.getRound(pos);
			adapter.listener.onSupportClicked(round);
		}
	}
}
