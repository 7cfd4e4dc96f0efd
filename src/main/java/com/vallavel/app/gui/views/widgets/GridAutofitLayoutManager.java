package com.vallavel.app.gui.views.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical grid whose column count is as many columns of the given width as the usable width
 * holds (at least one), recomputed whenever the width changes.
 */
public class GridAutofitLayoutManager extends GridLayoutManager
{
    private final int mColumnWidth;
    private int mLastWidth;

    /**
     * @param columnWidth the minimum column width, in pixels.
     */
    public GridAutofitLayoutManager(Context context, int columnWidth)
    {
        // One column until the first layout with a known width.
        super(context, 1);
        // Must be above zero, as it divides the usable width.
        mColumnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        int width = getWidth();
        // The width is 0 before measuring; recomputing only on a change avoids resetting the span
        // count on every layout.
        if (width > 0 && width != mLastWidth) {
            mLastWidth = width;
            // E.g. width 1080, padding 16 each side, columns 300: 1048 / 300 = 3 columns.
            setSpanCount(Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / mColumnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
