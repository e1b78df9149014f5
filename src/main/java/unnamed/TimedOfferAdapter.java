/*
 * Lays out the active rounds list, with an optional hint row at position 0 ahead of the rounds.
 * Hint presence is read from DataStore on every call, so counts and positions shift as soon as
 * hint 2 is dismissed. Each round's view type is picked from its flags in a fixed order, and each
 * type gets its own holder and layout. setData does not notify, so the caller must notify after
 * it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;

import javax.inject.Inject;

public class TimedOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant selects one layout and holder class in onCreateViewHolder and the matching
     * bind call in onBindViewHolder.
     */
    private static final int VIEW_TYPE_REGULAR = 1;
    private static final int VIEW_TYPE_HINT = 2;
    private static final int VIEW_TYPE_PAUSED = 3;
    private static final int VIEW_TYPE_PENDING = 4;
    private static final int VIEW_TYPE_CONTACT_SUPPORT = 5;
    private static final int VIEW_TYPE_DELETED = 6;

    List<TimedOfferRound> rounds;
    public TimedOfferListener           listener;
    DeviceProfile deviceProfile;
    @Inject DataStore dataStore;

    public TimedOfferAdapter(TimedOfferListener listener) {
        this.listener = listener;
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_REGULAR:
                return new TimedOfferViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regular_active_timed_offer, parent, false));
            case VIEW_TYPE_PAUSED:
                return new ResumeViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paused_active_timed_offer, parent, false));
            case VIEW_TYPE_PENDING:
                return new PendingViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_active_timed_offer, parent, false));
            case VIEW_TYPE_CONTACT_SUPPORT:
                return new ContactSupportViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_support_active_timed_offer, parent, false));
            case VIEW_TYPE_DELETED:
                return new InstallViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deleted_active_timed_offer, parent, false));
            case VIEW_TYPE_HINT:
                return new DismissViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hint_timed_offer, parent, false));
        }
        // Only the six types above are handled; any other viewType returns null.
        return null;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case VIEW_TYPE_REGULAR:
                TimedOfferRound round = getRound(position);
                ((TimedOfferViewHolder2) holder).bind(round);
                break;
            case VIEW_TYPE_PAUSED:
                round = getRound(position);
                ((ResumeViewHolder) holder).bind(round);
                break;
            case VIEW_TYPE_PENDING:
                round = getRound(position);
                ((PendingViewHolder) holder).bind(round);
                break;
            case VIEW_TYPE_CONTACT_SUPPORT:
                round = getRound(position);
                ((ContactSupportViewHolder) holder).bind(round);
                break;
            case VIEW_TYPE_DELETED:
                round = getRound(position);
                ((InstallViewHolder) holder).bind(round);
                break;
            case VIEW_TYPE_HINT:
                ((DismissViewHolder) holder).bindEmpty();
                break;
        }
    }

    @Override public int getItemViewType(int position) {
        if(position == 0 && hasHintItem())
            return VIEW_TYPE_HINT;
        TimedOfferRound round = getRound(position);
        // The first matching flag wins, in this order: support, pending, paused, deleted, then
        // regular. Example: a round that is both pending and paused gets the pending layout, and
        // showSupport beats every other flag.
        return round.showSupport() ? VIEW_TYPE_CONTACT_SUPPORT : round.pending() ? VIEW_TYPE_PENDING : round.paused() ? VIEW_TYPE_PAUSED : round.deleted() ? VIEW_TYPE_DELETED : VIEW_TYPE_REGULAR;
    }

    @Override public int getItemCount() {
        // A null list gives zero items even while the hint is not dismissed, so the hint shows
        // only once data is set. Example: two rounds with the hint showing give three items.
        return rounds == null ? 0 : rounds.size() + (hasHintItem() ? 1 : 0);
    }

    public TimedOfferRound getRound(int position) {
        // The list index is shifted back by one while the hint row takes position 0. Example: with
        // the hint showing, position 1 maps to rounds[0].
        return rounds.get(position - (hasHintItem() ? 1 : 0));
    }

    public boolean hasHintItem() {
        // Hint id 2 is the same id the fragment's refresh() dismisses.
        return !dataStore.getProfileStorage().isHintDismissed(2);
    }

    public void setData(List<TimedOfferRound> rounds, DeviceProfile profile) {
        // The list reference is stored as given, and nothing is notified here.
        this.rounds = rounds;
        this.deviceProfile = profile;
    }

    /**
     * Extending Refreshable gives the listener refresh(), which the fragment uses to dismiss the
     * hint.
     */
    public interface TimedOfferListener extends Refreshable {

        void onRoundClicked(TimedOfferRound round);

        void onPlayClicked(TimedOfferRound round);

        void onRemoveClicked(TimedOfferRound round);

        void onResumeClicked(TimedOfferRound round);

        void onRootClicked(TimedOfferRound round);

        void onSupportClicked(TimedOfferRound round);
    }
}
