/*
 * Binds one timed offer round into a row with up to four goal slots and handles clicks on the row,
 * its play button and its remove button. The constructor lets the base holder set itself up, wires
 * the three click targets and then injects tracker. bind fills goal slots from the round's goals
 * in order and locks every slot past the last goal. Each click records an analytics event,
 * resolves the round at the holder's current adapter position and passes it to the adapter's
 * listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.Locale;

import javax.inject.Inject;

public class TimedOfferViewHolder2 extends TimedOfferViewHolder {

    @Inject
    AnalyticsInitializer tracker;
    ViewGroup rootBlock;
    ViewGroup playButton;
    ViewGroup removeButton;

    public TimedOfferViewHolder2(TimedOfferAdapter adapter, final View root) {
        super(adapter, root);
        bindViews(root);
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    private void bindViews(View root) {
        rootBlock = (ViewGroup) root.findViewById(R.id.root_block);
        playButton = (ViewGroup) root.findViewById(R.id.play_b);
        removeButton = (ViewGroup) root.findViewById(R.id.remove_b);
        rootBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRootClicked();
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClicked();
            }
        });
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveClicked();
            }
        });
    }

    @Override
    public void bind(TimedOfferRound round) {
        super.bind(round);
        // Computed once and passed to every bindGoal call along with that slot's zero-based index.
        int offset = countCompletedGoals(round);
        int total = round.goals.size();
        // A round is expected to have four goals; report rounds with fewer.
        if (total < 4) {
            ErrorReporter.logError(new Exception(String.format(Locale.US, "TO Round with id %s has %d goals",
                    round.offerId, total)), "");
        }

        // Bind the available goals and lock the remaining slots.
        if (total > 0) {
            // bindGoal takes zero-based goal indexes while lockGoalSlot takes one-based slot
            // numbers; for example, two goals bind indexes 0 and 1 and lock slots 3 and 4.
            bindGoal(0, round.goals.get(0), offset, goalBlockOne, goalIconOne,
                    iconOne, amountOne, timeOne, dashOne);
            if (total > 1) {
                bindGoal(1, round.goals.get(1), offset, goalBlockTwo, goalIconTwo,
                        iconTwo, amountTwo, timeTwo, dashTwo);
                if (total > 2) {
                    bindGoal(2, round.goals.get(2), offset, goalBlockThree, goalIconThree,
                            iconThree, amountThree, timeThree, dashThree);
                    if (total > 3) {
                        // The fourth slot is passed null for the dash view, unlike the first
                        // three.
                        bindGoal(3, round.goals.get(3), offset, goalBlockFour, goalIconFour,
                                iconFour, amountFour, timeFour, null);
                    } else {
                        lockGoalSlot(4);
                    }
                } else {
                    lockGoalSlot(3);
                    lockGoalSlot(4);
                }
            } else {
                lockGoalSlot(2);
                lockGoalSlot(3);
                lockGoalSlot(4);
            }
        } else {
            // A round with no goals leaves all four slots locked.
            lockGoalSlot(1);
            lockGoalSlot(2);
            lockGoalSlot(3);
            lockGoalSlot(4);
        }
    }

    /**
     * Analytics is recorded before the listener check, so the click is tracked even with no
     * listener. When the holder has no adapter position, for example while a layout change is
     * pending, the adapter is redrawn and no round is reported.
     */
    final void onRootClicked() {
        tracker.getClickAnalytics().onRegularActiveTOItem();
        if (adapter.listener != null) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                adapter.notifyDataSetChanged();
                return;
            }
            TimedOfferRound round = adapter.getRound(position);
            adapter.listener.onRoundClicked(round);
        }
    }

    /**
     * Same pattern as onRootClicked, reporting the round through the listener's onPlayClicked.
     */
    final void onPlayClicked() {
        tracker.getClickAnalytics().onPlayActiveTOItem();
        if (adapter.listener != null) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                adapter.notifyDataSetChanged();
                return;
            }
            TimedOfferRound round = adapter.getRound(position);
            adapter.listener.onPlayClicked(round);
        }
    }

    /**
     * Same pattern, reporting the round through the listener's onRemoveClicked.
     */
    final void onRemoveClicked() {
        tracker.getClickAnalytics().onRemoveActiveTOItem();
        if (adapter.listener != null) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                adapter.notifyDataSetChanged();
                return;
            }
            TimedOfferRound round = adapter.getRound(position);
            adapter.listener.onRemoveClicked(round);
        }
    }
}
