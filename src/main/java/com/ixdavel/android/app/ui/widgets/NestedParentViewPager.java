/*
 * A ViewPager that treats any nested ViewPager under the touch as scrollable, so a horizontal drag
 * starting over an inner pager is left to that pager and not taken by this one.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class NestedParentViewPager extends ViewPager {
    public NestedParentViewPager(Context context) {
        super(context);
    }

    public NestedParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return ((v != this) && (v instanceof ViewPager)) || super.canScroll(v, checkV, dx, x, y);
    }
}
