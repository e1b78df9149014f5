/*
 * Pins section headers over a RecyclerView: getItemOffsets reserves a gap above each item whose
 * header id differs from the previous position's, and onDrawOver paints the header into that gap.
 * The first child also gets its section's header, which getHeaderTop holds at the top edge until
 * the next section's header pushes it up. Both passes share holders through headerCache, so each
 * header is bound and measured on first use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a pinned header for each run of adjacent adapter positions that share a header id, and
 * reserves space for it above the first item of each run.
 */
public class StickyHeaderDecoration2 extends RecyclerView.ItemDecoration {

    private ItemAdapterContract adapter;
    /**
     * Holders are keyed by header id and are never evicted. Each is created, bound and measured only
     * once, so a header keeps its first binding and size.
     */
    private Map<Long, RecyclerView.ViewHolder> headerCache;
    /**
     * When true, getHeaderHeight reports 0, so no gap is reserved and headers draw at their item's
     * own top.
     */
    private boolean zeroHeaderHeight;

    public StickyHeaderDecoration2(ItemAdapterContract adapter) {
        this(adapter, false);
    }

    public StickyHeaderDecoration2(ItemAdapterContract adapter, boolean zeroHeaderHeight) {

        this.adapter = adapter;
        this.headerCache = new HashMap<>();
        this.zeroHeaderHeight = zeroHeaderHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int top;

        if (pos == RecyclerView.NO_POSITION || !isHeaderPosition(pos)) {
            top = 0;
        } else {
            // This also creates and caches the holder before onDrawOver needs it.
            top = getHeaderHeight(getHeaderViewHolder(parent, pos).itemView);
        }
        outRect.set(0, top, 0, 0);
    }

    /**
     * E.g. header ids 5, 5, 7 at positions 0 to 2 start sections at 0 and 2.
     */
    private boolean isHeaderPosition(int pos) {
        if (pos == 0) {
            return true;
        } else {
            long headerId = adapter.getHeaderId(pos);
            long prevHeaderId = adapter.getHeaderId(pos - 1);
            return headerId != prevHeaderId;
        }
    }

    private RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int headerPosition) {

        // The key is the header id, not the position, so every position in a run shares one header
        // holder.
        long key = adapter.getHeaderId(headerPosition);
        if (headerCache.containsKey(key)) {
            return headerCache.get(key);
        } else {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent);
            View header = holder.itemView;
            adapter.bindHeaderViewHolder(holder, headerPosition);

            // Width is fixed to the RecyclerView's and height left unbounded, so the header takes
            // its natural height after getChildMeasureSpec removes the parent's padding; the
            // header view must have layout params or this throws NullPointerException.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height);

            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            headerCache.put(key, holder);
            return holder;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            final int pos = parent.getChildAdapterPosition(child);
            // The first child gets a header even mid-section; any other child only when it starts
            // a section.
            if (pos != RecyclerView.NO_POSITION && (i == 0 || isHeaderPosition(pos))) {
                View headerView = getHeaderViewHolder(parent, pos).itemView;

                c.save();
                final int left = child.getLeft();
                final int top = getHeaderTop(parent, child, headerView, pos, i);

                c.translate(left, top);

                headerView.setTranslationX(left);
                headerView.setTranslationY(top);

                headerView.draw(c);
                c.restore();
            }
        }
    }

    /**
     * For the first child the result is clamped to at least 0, unless the next section's header
     * would overlap, in which case the negative push offset is returned unclamped.
     */
    private int getHeaderTop(RecyclerView parent, View child, View headerView, int pos, int layoutPos) {
        int headerHeight = getHeaderHeight(headerView);
        int top = ((int) child.getY()) - headerHeight;
        if (layoutPos == 0) {
            final int count = parent.getChildCount();
            final long currentId = adapter.getHeaderId(pos);
            //find next view with different header and compute the offset
            for (int i = 1; i < count; i++) {
                int nextPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if(nextPos == RecyclerView.NO_POSITION)
                    continue;
                long nextId = adapter.getHeaderId(nextPos);
                if (nextId != currentId) {
                    View next = parent.getChildAt(i);
                    // E.g. headerHeight 40, next child at y 60 and its header 40 tall: offset 60 -
                    // 80 = -20, so this header is drawn 20 pixels above the top.
                    int offset = ((int) next.getY()) - (headerHeight + getHeaderViewHolder(parent, nextPos).itemView.getHeight());
                    if (offset < 0) {
                        return offset;
                    } else {
                        // Only the first child with a different id is checked; if it leaves room,
                        // nothing is pushed.
                        break;
                    }
                }
            }
            top = Math.max(0, top);
        }
        return top;
    }
    
    /**
     * Zero when zeroHeaderHeight is set, else the laid-out height from getHeaderViewHolder.
     */
    private int getHeaderHeight(View view) {
        return zeroHeaderHeight ? 0 : view.getHeight(); 
    }
}
