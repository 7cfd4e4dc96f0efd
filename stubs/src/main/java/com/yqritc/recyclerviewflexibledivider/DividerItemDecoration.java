// Stand-in for recyclerview-flexibledivider's shared decoration base: paints each child's gap.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of mSize pixels beside each item (where is up to the subclass) and paints it in
 * the paint's color.
 */
abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {
    protected final int mSize;
    private final Paint mPaint = new Paint();
    private final Rect mRect = new Rect();

    DividerItemDecoration(int size, int color) {
        mSize = size;
        mPaint.setColor(color);
    }

    /**
     * Sets rect to the gap that follows the given child.
     */
    abstract void getDividerRect(View child, Rect rect);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            getDividerRect(parent.getChildAt(i), mRect);
            c.drawRect(mRect, mPaint);
        }
    }
}
