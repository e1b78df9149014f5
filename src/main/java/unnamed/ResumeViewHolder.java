/*
 * Holder for a paused round. After the shared binding it hides the task text, progress bar and
 * stopped block and locks all four goal slots. Its resume button logs an analytics event and
 * passes the round at the current position to the adapter's listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import javax.inject.Inject;

public class ResumeViewHolder extends TimedOfferViewHolder {

	@Inject
	AnalyticsInitializer services;

	ViewGroup resumeButton;

	public ResumeViewHolder(TimedOfferAdapter adapter, View itemView) {
		super(adapter, itemView);
		resumeButton = (ViewGroup) itemView.findViewById(R.id.resume_b);
		resumeButton.setOnClickListener(ResumeClickListener.create(this));
		IxdavelApp.getInstance().getAppComponent().inject(this);
	}

	@Override
	public void bind(TimedOfferRound offer) {
		super.bind(offer);
		// INVISIBLE rather than GONE keeps these views' space, so the row layout does not shift.
		taskText.setVisibility(View.INVISIBLE);
		goalProgress.setVisibility(View.INVISIBLE);
		goalStoppedBlock.setVisibility(View.INVISIBLE);

		lockGoalSlot(1);
		lockGoalSlot(2);
		lockGoalSlot(3);
		lockGoalSlot(4);
	}

	final void onResumeClicked() {
		services.getClickAnalytics().onResumeActiveTOItem();
		if (adapter.listener != null) {
			int pos = getAdapterPosition();

			if (pos == RecyclerView.NO_POSITION) {
				adapter.notifyDataSetChanged();
				return;
			}

			final TimedOfferRound round = adapter.getRound(pos);
			adapter.listener.onResumeClicked(round);
		}
	}
}
