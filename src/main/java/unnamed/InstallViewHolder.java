/*
 * Holder for a round whose app was deleted. It reuses the shared timed-offer binding, then
 * overwrites it with a low-time warning, an install prompt and all four goal slots locked. Its
 * install and remove blocks log analytics and pass the round at the current position to the
 * listener as a play or remove request.
 */
package unnamed;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import javax.inject.Inject;

public class InstallViewHolder extends TimedOfferViewHolder {

	ViewGroup installBlock, removeBlock;

	@Inject
	AnalyticsInitializer services;

	public InstallViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(adapter, itemView);
		bindInstallButtons(itemView);
		IxdavelApp.getInstance().getAppComponent().inject(this);
	}

	private void bindInstallButtons(View itemView) {
		installBlock = (ViewGroup) itemView.findViewById(R.id.install_b);
		removeBlock = (ViewGroup) itemView.findViewById(R.id.remove_b);
		// Either block may be absent from the layout, so a listener is attached only where the
		// view was found.
		if (installBlock != null) {
			installBlock.setOnClickListener(InstallClickListener.create(this));
		}
		if (removeBlock != null) {
			removeBlock.setOnClickListener(RemoveClickListener.create(this));
		}
	}

	@Override
	public void bind(TimedOfferRound offer) {
		// Must run first, because the lines below overwrite the visibility, text and colours it
		// set, whichever branch it took.
		super.bind(offer);

		goalProgress.setVisibility(View.INVISIBLE);
		timeLeftBlock.setVisibility(View.VISIBLE);
		// Forces the low style whatever time has passed since startAt, replacing the style
		// super.bind chose.
		showTimeLeftLow();
		timeLeftText.setText(R.string.this_app_has_been_deleted);
		taskText.setText(R.string.install_to_resume);
		taskText.setVisibility(View.VISIBLE);
		goalStoppedBlock.setVisibility(View.VISIBLE);

		taskText.setTextColor(Color.parseColor("#8D94A1"));

		// Locks every slot, the first included, so no goal progress shows for this row.
		lockGoalSlot(1);
		lockGoalSlot(2);
		lockGoalSlot(3);
		lockGoalSlot(4);
	}

	public void onInstallClicked(View view) {
		services.getClickAnalytics().onInstallActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			// Same guard as the other holders: an unresolved position triggers a full redraw
			// instead of a lookup.
			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
				return;
			}

			final TimedOfferRound round = adapter.getRound(pos);
			adapter.listener.onPlayClicked(round);
		}
	}

	public void onRemoveClicked(View view) {
		services.getClickAnalytics().onRemoveActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
				return;
			}

			final TimedOfferRound round = adapter.getRound(pos);
			adapter.listener.onRemoveClicked(round);
		}
	}
}
