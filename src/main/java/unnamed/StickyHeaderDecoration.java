/*
 * Uses two id levels from HeaderAdapter: getHeaderId groups items under an outer sticky view,
 * getItemHeaderId under an inner header view drawn just below it. getItemOffsets reserves room
 * above each group's first item, and onDrawOver paints the pairs over the list, pinning the
 * topmost visible child's pair and letting the next group's headers push it up. Holders are built
 * once per id into two maps that drawing and the hit tests share; until clearCaches runs, each
 * keeps the binding and size from its creation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A RecyclerView ItemDecoration that draws two levels of group headers (a sticky view and a header
 * view) above the first item of each group. The headers stay pinned to the top of the list until
 * the next group's headers push them off.
 * <p/>
 * Header ViewHolders are created and bound through the {@link HeaderAdapter} and cached by id.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
  private HeaderAdapter adapter;
  /**
   * Inner holders keyed by getItemHeaderId alone, so equal ids anywhere in the list share one
   * holder.
   */
  private Map<Long, RecyclerView.ViewHolder> headerViews;
  private Map<Long, RecyclerView.ViewHolder> stickyViews;

  public StickyHeaderDecoration(HeaderAdapter adapter) {
    this.adapter = adapter;
    headerViews = new HashMap<>();
    stickyViews = new HashMap<>();
  }

  public void clearCaches() {
    clearHeaderViews();
    clearStickyViews();
  }

  /**
   * Clears the cached header ViewHolders.
   */
  public void clearHeaderViews() {
    headerViews.clear();
  }

  public void clearStickyViews() {
    stickyViews.clear();
  }

  /**
   * Header views are not list children and are laid out at the origin, so the hit test adds the
   * translation onDrawOver last stored; the first match in HashMap order wins, null if none.
   */
  public View findHeaderViewAt(float x, float y) {
    for (RecyclerView.ViewHolder holder : headerViews.values()) {
      View view = holder.itemView;

      float translationX = ViewCompat.getTranslationX(view);
      float translationY = ViewCompat.getTranslationY(view);

      if (x >= view.getLeft() + translationX
          && x <= view.getRight() + translationX
          && y >= view.getTop() + translationY
          && y <= view.getBottom() + translationY) {
        return view;
      }
    }
    return null;
  }

  public View findStickyViewAt(float x, float y) {
    for (RecyclerView.ViewHolder holder : stickyViews.values()) {
      View view = holder.itemView;

      float translationX = ViewCompat.getTranslationX(view);
      float translationY = ViewCompat.getTranslationY(view);

      if (x >= view.getLeft() + translationX
          && x <= view.getRight() + translationX
          && y >= view.getTop() + translationY
          && y <= view.getBottom() + translationY) {
        return view;
      }
    }
    return null;
  }

  /**
   * Gets (creating if needed) the ViewHolder to be used for a given position.
   */
  private RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int adapterPosition) {
    long headerId = adapter.getItemHeaderId(adapterPosition);

    // A holder is bound once, to the first position seen for its id; later positions with that id
    // reuse it unbound.
    if (headerViews.containsKey(headerId)) {
      return headerViews.get(headerId);
    } else {
      RecyclerView.ViewHolder holder = adapter.onCreateItemViewHolder(parent);
      View header = holder.itemView;
      //noinspection unchecked
      adapter.onBindItemViewHolder(holder, adapterPosition);
      measureAndLayout(parent, header);

      headerViews.put(headerId, holder);
      return holder;
    }
  }

  /**
   * Outer-level counterpart of getHeaderViewHolder, keyed by getHeaderId.
   */
  private RecyclerView.ViewHolder getStickyViewHolder(RecyclerView parent, int adapterPosition) {
    long headerId = adapter.getHeaderId(adapterPosition);

    if (stickyViews.containsKey(headerId)) {
      return stickyViews.get(headerId);
    } else {
      RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
      View header = holder.itemView;
      //noinspection unchecked
      adapter.onBindHeaderViewHolder(holder, adapterPosition);
      measureAndLayout(parent, header);

      stickyViews.put(headerId, holder);
      return holder;
    }
  }

  /**
   * Measures a header as a list child: width from its LayoutParams within the list width minus
   * horizontal padding, height unbounded so the header keeps its natural height; the itemView must
   * carry LayoutParams.
   */
  private void measureAndLayout(RecyclerView parent, View view) {
    // Specs for parent (RecyclerView)
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

    // Specs for children (headers)
    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.getPaddingLeft() + parent.getPaddingRight(),
        view.getLayoutParams().width);
    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(),
        view.getLayoutParams().height);

    view.measure(childWidthSpec, childHeightSpec);
    // Placed at the origin because onDrawOver positions it by translating the canvas; getHeight()
    // is valid from here on, which getItemOffsets relies on.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  /**
   * True at position 0 or where the inner id changes; e.g. ids 5,5,7 start groups at 0 and 2.
   * isStickyGroupStart applies the same rule to outer ids.
   */
  private boolean isHeaderGroupStart(int position) {
    if (position == 0) {
      return true;
    } else {
      long prevHeaderId = adapter.getItemHeaderId(position - 1);
      long headerId = adapter.getItemHeaderId(position);
      return headerId != prevHeaderId;
    }
  }

  private boolean isStickyGroupStart(int position) {
    if (position == 0) {
      return true;
    } else {
      long prevHeaderId = adapter.getHeaderId(position - 1);
      long headerId = adapter.getHeaderId(position);
      return headerId != prevHeaderId;
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int pos = parent.getChildAdapterPosition(view);

    // Views being removed report NO_POSITION and get no offset.
    if (pos != RecyclerView.NO_POSITION && isHeaderGroupStart(pos)) {
      int headerHeight = 0;
      // Outer space is added only when the item also starts an outer group; e.g. sticky 40px and
      // header 30px reserve 70px there and 30px at an inner-only group start.
      if (isStickyGroupStart(pos)) {
        headerHeight += getStickyViewHolder(parent, pos).itemView.getHeight();
      }

      headerHeight += getHeaderViewHolder(parent, pos).itemView.getHeight();

      outRect.set(0, headerHeight, 0, 0);
    } else {
      outRect.set(0, 0, 0, 0);
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int childCount = parent.getChildCount();

    // Set after the first visible child is drawn; that child's pair is the pinned one and is drawn
    // whatever its position.
    boolean drawnHeader = false;
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      // Visible while the bottom edge, translated top plus height, lies below the list top.
      final boolean isChildOnScreen = getTranslatedTop(child) > -child.getHeight();
      final int childAdapterPosition = parent.getChildAdapterPosition(child);
      if (!isChildOnScreen || childAdapterPosition == RecyclerView.NO_POSITION) {
        continue;
      } else if (drawnHeader && !isHeaderGroupStart(childAdapterPosition)) {
        continue;
      }

      View stickyView = getStickyViewHolder(parent, childAdapterPosition).itemView;
      View headerView = getHeaderViewHolder(parent, childAdapterPosition).itemView;

      // draw header
      c.save();
      int headerLeft = child.getLeft();
      int headerTop = calculateHeaderY(parent, child, stickyView, headerView, childAdapterPosition, i);
      c.translate(headerLeft, headerTop);

      // Stored so findHeaderViewAt can locate the view where it was painted.
      headerView.setTranslationX(headerLeft);
      headerView.setTranslationY(headerTop);

      headerView.draw(c);
      c.restore();

      // draw sticky
      if (!drawnHeader || isStickyGroupStart(childAdapterPosition)) {
        c.save();
        int stickyLeft = child.getLeft();
        int stickyTop = calculateStickyY(parent, child, stickyView, headerView, childAdapterPosition, i);
        c.translate(stickyLeft, stickyTop);

        stickyView.setTranslationX(stickyLeft);
        stickyView.setTranslationY(stickyTop);

        stickyView.draw(c);
        c.restore();
      }
      drawnHeader = true;
    }
  }

  /**
   * Places the header just above its child, clamped to no higher than the sticky view's bottom;
   * for the topmost visible child, the first later child in another inner group can push it
   * higher.
   */
  private int calculateHeaderY(RecyclerView parent, View child, View stickyView, View headerView, int childAdapterPosition, int itemPosition) {
    int lowerBound = getTranslatedTop(child) - headerView.getHeight();

    if (isUncoveredAbove(itemPosition, parent)) {
      // There is at least one view above that has not been covered by the pinned header
      // yet, so we should adjust the pinned header position by the next one

      int childCount = parent.getChildCount();
      final long curHeaderId = adapter.getHeaderId(childAdapterPosition);
      final long curItemHeaderId = adapter.getItemHeaderId(childAdapterPosition);

      for (int j = itemPosition + 1; j < childCount; j++) {
        final View nextChild = parent.getChildAt(j);
        final int nextAdapterPosition = parent.getChildAdapterPosition(nextChild);
        if (nextAdapterPosition == RecyclerView.NO_POSITION) {
          continue;
        }
        final long nextHeaderId = adapter.getHeaderId(nextAdapterPosition);
        final long nextItemHeaderId = adapter.getItemHeaderId(nextAdapterPosition);

        // compute collision offset
        if (nextItemHeaderId != curItemHeaderId) {
          // Collision spans this header and the next header, plus the next sticky view if the
          // outer id changes too.
          int collision = headerView.getHeight() + getHeaderViewHolder(parent, nextAdapterPosition).itemView.getHeight();

          if (nextHeaderId != curHeaderId) {
            collision += getStickyViewHolder(parent, nextAdapterPosition).itemView.getHeight();
          }

          // e.g. sticky 40, header 30, next child top 90, same outer group: 90-60=30 < 40, so the
          // header rises to 30; at top 150 the bound 90 is ignored and the clamp applies.
          int nextBound = getTranslatedTop(nextChild) - collision;
          if (nextBound < stickyView.getHeight()) {
            return nextBound;
          }

          break;
        }
      }
    }

    return Math.max(stickyView.getHeight(), lowerBound);
  }

  /**
   * Places the sticky view above its child's header; only the topmost visible child's is clamped
   * to 0 and pushed by the next outer group, others use the raw bound.
   */
  private int calculateStickyY(RecyclerView parent, View child, View stickyView, View headerView, int childAdapterPosition, int itemPosition) {
    int lowerBound = getTranslatedTop(child) - stickyView.getHeight() - headerView.getHeight();

    if (isUncoveredAbove(itemPosition, parent)) {
      // There is at least one view above that has not been covered yet by the pinned header,
      // so we should adjust the pinned header position by the next one

      int childCount = parent.getChildCount();
      final long curHeaderId = adapter.getHeaderId(childAdapterPosition);

      for (int j = itemPosition + 1; j < childCount; j++) {
        final View nextChild = parent.getChildAt(j);
        final int nextAdapterPosition = parent.getChildAdapterPosition(nextChild);
        if (nextAdapterPosition == RecyclerView.NO_POSITION) {
          continue;
        }
        final long nextHeaderId = adapter.getHeaderId(nextAdapterPosition);

        // compute collision offset
        if (nextHeaderId != curHeaderId) {
          int collision = stickyView.getHeight() + getStickyViewHolder(parent, nextAdapterPosition).itemView.getHeight();

          // e.g. sticky views 40, header 30, next outer group's child at top 100: 100-80-30=-10,
          // so the sticky view sits 10px above the list top.
          int nextBound = getTranslatedTop(nextChild) - collision - headerView.getHeight();
          if (nextBound < 0) {
            return nextBound;
          }

          break;
        }
      }

      return Math.max(0, lowerBound);
    }

    return lowerBound;
  }

  /**
   * True when every earlier child is NO_POSITION or fully above the list top, i.e. the child is
   * the topmost visible one and its pair is pinned.
   */
  private boolean isUncoveredAbove(int itemPosition, RecyclerView parent) {
    for (int i = itemPosition - 1; i >= 0; i--) {
      View child = parent.getChildAt(i);
      int adapterPosition = parent.getChildAdapterPosition(child);
      if (adapterPosition == RecyclerView.NO_POSITION) {
        continue;
      }

      final boolean isChildOnScreen = getTranslatedTop(child) > -child.getHeight();
      if (isChildOnScreen) {
        return false;
      }
    }
    return true;
  }

  /**
   * Adds translationY so headers follow animated items; the fraction is truncated.
   */
  private int getTranslatedTop(View view) {
    return view.getTop() + (int) view.getTranslationY();
  }
}
