/*
 * Binds the dialog's list of item texts into RecyclerView rows. Each row shows a title and, in
 * single- or multi-choice mode, a radio button or checkbox whose checked, enabled and tint state
 * are read from the dialog on every bind. Each row is laid out to the alignment captured at
 * construction, swapping the control and the title where the alignment and the layout direction
 * call for it. Taps and long presses go from ItemViewHolder to the one ItemClickListener set
 * through setListener, along with the row's current position and text.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.ItemViewHolder> {
    private final MaterialDialog dialog;
    @LayoutRes
    private final int itemLayoutRes;
    /**
     * Read once in the constructor, so a later alignment change on the dialog does not reach an
     * adapter that already exists.
     */
    private final GravityEnum alignment;
    /**
     * Null until setListener is called; while it is null, taps and long presses on rows are
     * ignored.
     */
    private ItemClickListener listener;

    DialogListAdapter(MaterialDialog dialog, @LayoutRes int itemLayoutRes) {
        this.dialog = dialog;
        this.itemLayoutRes = itemLayoutRes;
        this.alignment = dialog.o.f_3;
    }

    void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(itemLayoutRes, parent, false);
        // The background is applied once per created view, not again on each rebind.
        ThemeUtils2.setBackgroundCompat(view, dialog.e());
        return new ItemViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        final View itemView = holder.itemView;
        // For such positions only the control is disabled; the row's own click listener stays
        // attached, so taps still reach the listener.
        boolean isDisabled = ThemeUtils2.contains(position, dialog.o.N);

        // Only the SINGLE and MULTI cases cast and touch holder.control; any other mode leaves it
        // alone.
        switch (dialog.m) {
            case SINGLE:
                RadioButton radio = (RadioButton) holder.control;
                boolean selected = dialog.o.L == position;
                // When dialog.o.r is set it takes precedence over dialog.o.q for the tint.
                if (dialog.o.r != null) {
                    TintUtils.setRadioButtonTintList(radio, dialog.o.r);
                } else {
                    TintUtils.setRadioButtonTint(radio, dialog.o.q);
                }
                // The checked state is set on every bind, because holders are recycled across
                // positions and would otherwise keep an old state.
                radio.setChecked(selected);
                radio.setEnabled(!isDisabled);
                break;
            case MULTI:
                CheckBox checkBox = (CheckBox) holder.control;
                final boolean isSelected = dialog.n.contains(position);
                if (dialog.o.r != null) {
                    TintUtils.setCheckBoxTintList(checkBox, dialog.o.r);
                } else {
                    TintUtils.setCheckBoxTint(checkBox, dialog.o.q);
                }
                checkBox.setChecked(isSelected);
                checkBox.setEnabled(!isDisabled);
                break;
        }

        // get(position) relies on a non-null list, which holds whenever getItemCount reported this
        // position.
        holder.title.setText(dialog.o.l.get(position));
        holder.title.setTextColor(dialog.o.ae);
        dialog.a(holder.title, dialog.o.P);

        // Align the content contained in the 'item view'
        ViewGroup itemRoot = (ViewGroup)itemView;
        alignItemContent(itemRoot);

        // The else branch gives rows past the end of the id array the id -1 (View.NO_ID), so a
        // recycled view does not keep the id of its earlier position; with three ids, positions 0
        // to 2 get them and position 3 gets -1.
        if(dialog.o.as != null) {
            if(position < dialog.o.as.length)
                itemView.setId(dialog.o.as[position]);
            else itemView.setId(-1);
        }

        // Runs after alignItemContent, which may have moved the control to either index, so both
        // children are checked.
        if (Build.VERSION.SDK_INT >= 21 && itemRoot.getChildCount() == 2) {
            // Clear the background of the CheckBox or RadioButton
            if (itemRoot.getChildAt(0) instanceof CompoundButton) {
                itemRoot.getChildAt(0).setBackground(null);
            } else if (itemRoot.getChildAt(1) instanceof CompoundButton) {
                itemRoot.getChildAt(1).setBackground(null);
            }
        }
    }

    /**
     * Sets the row gravity from the alignment combined with vertical centering, then, for
     * two-child rows, moves the control to the other end. Example: END in a left-to-right layout
     * turns [checkbox, title] into [title, checkbox], with the title's left and right padding
     * swapped. Each branch requires the control at the index it is about to leave, so rebinding a
     * recycled row that was already swapped changes nothing more.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void alignItemContent(ViewGroup root){
        LinearLayout itemRoot = (LinearLayout)root;
        itemRoot.setGravity(alignment.a() | Gravity.CENTER_VERTICAL);

        // Only swap children when there are exactly two views
        if(itemRoot.getChildCount() == 2) {
            if (alignment == GravityEnum.END && !isRtlLayout() && itemRoot.getChildAt(0) instanceof CompoundButton) {
                // Align to end when not in a RTL layout and the first item is a CompoundButton
                CompoundButton compoundButton = (CompoundButton)itemRoot.getChildAt(0);
                itemRoot.removeView(compoundButton);
                TextView textView = (TextView)itemRoot.getChildAt(0);
                itemRoot.removeView(textView);
                textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingLeft(), textView.getPaddingBottom());
                itemRoot.addView(textView);
                itemRoot.addView(compoundButton);
            } else if (alignment == GravityEnum.START && isRtlLayout() && itemRoot.getChildAt(1) instanceof CompoundButton) {
                // Align to start when in a RTL layout and the CompoundButton is the last child
                CompoundButton compoundButton = (CompoundButton)itemRoot.getChildAt(1);
                itemRoot.removeView(compoundButton);
                TextView textView = (TextView)itemRoot.getChildAt(0);
                itemRoot.removeView(textView);
                textView.setPadding(textView.getPaddingRight(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
                itemRoot.addView(compoundButton);
                itemRoot.addView(textView);
            }
        }
    }

    /**
     * Below API 17 there is no layout direction to read, so the result is always false; otherwise
     * the direction comes from the configuration of the context reached through the dialog.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtlLayout(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) return false;
        return dialog.b().a().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return dialog.o.l != null ? dialog.o.l.size() : 0;
    }

    /**
     * Holds the control and the title found by id in the row, and routes the row's clicks back
     * through the adapter's listener.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        final DialogListAdapter adapter;
        final CompoundButton control;
        final TextView title;

        ItemViewHolder(View itemView, DialogListAdapter adapter) {
            super(itemView);

            this.control = (CompoundButton) itemView.findViewById(ba.e.md_control);
            this.title = (TextView) itemView.findViewById(ba.e.md_title);
            this.adapter = adapter;

            itemView.setOnClickListener(this);
            // Long presses are wired up only when dialog.o.C is set; otherwise this holder
            // attaches no long-press handler.
            if (adapter.dialog.o.C != null) {
                itemView.setOnLongClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is skipped, as RecyclerView reports it for a row that was removed or is
            // awaiting an adapter update when the click lands.
            if (adapter.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Uses the holder's current adapter position rather than the one it was bound at
                CharSequence text = adapter.dialog.o.l != null && getAdapterPosition() < adapter.dialog.o.l.size() ?
                        adapter.dialog.o.l.get(getAdapterPosition()) : null;
                // text is null when the list is missing or the position lies past its end;
                // longPress false marks a plain tap.
                adapter.listener.onItemClick(adapter.dialog, view, getAdapterPosition(), text, false);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (adapter.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                CharSequence text = adapter.dialog.o.l != null && getAdapterPosition() < adapter.dialog.o.l.size() ?
                        adapter.dialog.o.l.get(getAdapterPosition()) : null;
                // Returns the listener's result, so the listener decides whether the long press is
                // consumed; false means nothing handled it.
                return adapter.listener.onItemClick(adapter.dialog, view, getAdapterPosition(), text, true);
            }
            return false;
        }
    }

    /**
     * One callback for both taps and long presses, told apart by longPress; its boolean result is
     * used only for long presses.
     */
    interface ItemClickListener {
        boolean onItemClick(MaterialDialog dialog, View itemView, int position, CharSequence text, boolean longPress);
    }
}
