/*
 * Holder for a round awaiting activation. After the shared binding it shows pending-activation
 * text in a medium warning style, marks goal slot one as pending and locks slots two to four. A
 * tap on the row or the play button logs its own analytics event and, when a listener is set,
 * passes the round at the current position on as a root or play click.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import javax.inject.Inject;

public class PendingViewHolder extends TimedOfferViewHolder {

	ViewGroup rootBlock;
	ViewGroup playButton;

	@Inject
	AnalyticsInitializer services;

	public PendingViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(adapter, itemView);
		bindPendingButtons(itemView);
		IxdavelApp.getInstance().getAppComponent().inject(this);
	}

	private void bindPendingButtons(View itemView) {
		rootBlock = (ViewGroup) itemView.findViewById(R.id.root_block);
		playButton = (ViewGroup) itemView.findViewById(R.id.play_b);
		// Unlike InstallViewHolder, both views are assumed present; a layout missing either throws
		// a NullPointerException here.
		rootBlock.setOnClickListener(RootClickListener.create(this));
		playButton.setOnClickListener(PendingPlayClickListener.create(this));
	}

	@Override
	public void bind(TimedOfferRound offer) {
		// Runs first so the pending texts and styles below replace those the base binding chose.
		super.bind(offer);
		taskText.setText(R.string.pending_activation);
		taskText.setTextColor(ThemeUtils.getThemeAttrData(R.attr
				.clPendingActivation));
		timeLeftIcon.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr
				.icTimedOfferTimeWarning));
		timeLeftText.setText(R.string.wait_until_offer_is_active);
		timeLeftBlock.setBackground(ThemeUtils.getThemeAttrDrawable(R.attr
				.bgTimedOfferTimeLeftMedium));
		goalStoppedBlock.setVisibility(View.VISIBLE);
		// Hides the progress bar even when the base binding showed it for an unfinished goal.
		goalProgress.setVisibility(View.GONE);

		pendGoalSlot(1);

		lockGoalSlot(2);
		lockGoalSlot(3);
		lockGoalSlot(4);
	}

	final void onRootClicked() {
		services.getClickAnalytics().onPendingActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
				return;
			}

			final TimedOfferRound round = adapter.getRound(pos);
			adapter.listener.onRootClicked(round);
		}
	}

	final void onPlayClicked() {
		services.getClickAnalytics().onPlayActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			// Same position guard as onRootClicked, written as if/else instead of an early return.
			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
			} else {
				final TimedOfferRound round = adapter.getRound(pos);
				adapter.listener.onPlayClicked(round);
			}
		}
	}
}
