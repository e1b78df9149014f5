/*
 * Replacement for header-decor's DoubleHeaderDecoration: a RecyclerView.ItemDecoration that makes
 * room above the first item of each group and draws the group's header and sub-header views
 * there. The header and sub-header of the top visible item stay pinned to the top of the list
 * until the next group's ones push them up. Header views come from the DoubleHeaderAdapter, are
 * bound once per header id and kept until clearDoubleHeaderCache().
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoubleHeaderDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final DoubleHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();
    private final Map<Long, RecyclerView.ViewHolder> subHeaders = new HashMap<>();
    private final List<Placed> drawnHeaders = new ArrayList<>();
    private final List<Placed> drawnSubHeaders = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public DoubleHeaderDecoration(DoubleHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** Forgets the cached header views, so they are made and bound again for the new data. */
    public void clearDoubleHeaderCache() {
        headers.clear();
        subHeaders.clear();
    }

    /** The header view drawn last at the given point of the list, or null. */
    public View findHeaderViewUnder(float x, float y) {
        return find(drawnHeaders, x, y);
    }

    /** The sub-header view drawn last at the given point of the list, or null. */
    public View findSubHeaderViewUnder(float x, float y) {
        return find(drawnSubHeaders, x, y);
    }

    private static View find(List<Placed> placed, float x, float y) {
        for (int i = placed.size() - 1; i >= 0; i--) {
            Placed item = placed.get(i);
            View view = item.view;
            if (x >= item.left && x <= item.left + view.getWidth()
                    && y >= item.top && y <= item.top + view.getHeight()) {
                return view;
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int top = 0;
        if (startsSubGroup(position)) {
            top += subHeaderView(parent, position).getHeight();
        }
        if (startsGroup(position)) {
            top += headerView(parent, position).getHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        drawnSubHeaders.clear();
        int count = parent.getChildCount();
        boolean first = true;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean newGroup = startsGroup(position);
            boolean newSubGroup = startsSubGroup(position);
            if (!first && !newGroup && !newSubGroup) {
                continue;
            }
            View header = headerView(parent, position);
            View subHeader = subHeaderView(parent, position);
            int subTop = naturalSubHeaderTop(parent, child, position);
            int headerTop = subTop - (newGroup ? header.getHeight() : 0);
            int left = parent.getPaddingLeft();

            if (first) {
                first = false;
                // Pinned: at the top of the list, or lower if the group really starts lower, but
                // pushed up by the next group's header.
                int pinnedHeader = newGroup ? Math.max(0, headerTop) : 0;
                int nextGroupTop = nextTop(parent, i, true);
                if (nextGroupTop != Integer.MIN_VALUE) {
                    pinnedHeader = Math.min(pinnedHeader, nextGroupTop - header.getHeight());
                }
                int pinnedSub = pinnedHeader + header.getHeight();
                if (newSubGroup) {
                    pinnedSub = Math.max(pinnedSub, subTop);
                }
                int nextSubGroupTop = nextTop(parent, i, false);
                if (nextSubGroupTop != Integer.MIN_VALUE) {
                    pinnedSub = Math.min(pinnedSub, nextSubGroupTop - subHeader.getHeight());
                }
                draw(canvas, subHeader, left, pinnedSub, drawnSubHeaders);
                draw(canvas, header, left, pinnedHeader, drawnHeaders);
            } else {
                if (newSubGroup) {
                    draw(canvas, subHeader, left, subTop, drawnSubHeaders);
                }
                if (newGroup) {
                    draw(canvas, header, left, headerTop, drawnHeaders);
                }
            }
        }
    }

    /** Where the sub-header above this child sits when not pinned (the child's top if none). */
    private int naturalSubHeaderTop(RecyclerView parent, View child, int position) {
        int childTop = (int) (child.getY() + 0.5f);
        return startsSubGroup(position) ? childTop - subHeaderView(parent, position).getHeight() : childTop;
    }

    /**
     * The top of the space above the next child (after index) that starts a group (wholeGroup) or
     * a sub-group, or Integer.MIN_VALUE when no such child is laid out.
     */
    private int nextTop(RecyclerView parent, int index, boolean wholeGroup) {
        int count = parent.getChildCount();
        for (int j = index + 1; j < count; j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean newGroup = startsGroup(position);
            if (wholeGroup ? newGroup : (newGroup || startsSubGroup(position))) {
                int top = naturalSubHeaderTop(parent, child, position);
                return newGroup ? top - headerView(parent, position).getHeight() : top;
            }
        }
        return Integer.MIN_VALUE;
    }

    private static void draw(Canvas canvas, View view, int left, int top, List<Placed> placed) {
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
        placed.add(new Placed(view, left, top));
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private boolean startsSubGroup(int position) {
        return position == 0 || adapter.getSubHeaderId(position) != adapter.getSubHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderHolder(parent);
            adapter.onBindHeaderHolder(holder, position);
            measure(parent, holder.itemView);
            headers.put(id, holder);
        } else if (contentWidth(parent) > 0 && holder.itemView.getWidth() != contentWidth(parent)) {
            measure(parent, holder.itemView);
        }
        return holder.itemView;
    }

    @SuppressWarnings("unchecked")
    private View subHeaderView(RecyclerView parent, int position) {
        long id = adapter.getSubHeaderId(position);
        RecyclerView.ViewHolder holder = subHeaders.get(id);
        if (holder == null) {
            holder = adapter.onCreateSubHeaderHolder(parent);
            adapter.onBindSubHeaderHolder(holder, position);
            measure(parent, holder.itemView);
            subHeaders.put(id, holder);
        } else if (contentWidth(parent) > 0 && holder.itemView.getWidth() != contentWidth(parent)) {
            measure(parent, holder.itemView);
        }
        return holder.itemView;
    }

    /** Lays the view out at (0, 0), as wide as the list's content and as tall as it wants. */
    private static void measure(RecyclerView parent, View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = contentWidth(parent);
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, view.getLayoutParams().height);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static int contentWidth(RecyclerView parent) {
        return Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
    }

    private static final class Placed {
        final View view;
        final int left;
        final int top;

        Placed(View view, int left, int top) {
            this.view = view;
            this.left = left;
            this.top = top;
        }
    }
}
