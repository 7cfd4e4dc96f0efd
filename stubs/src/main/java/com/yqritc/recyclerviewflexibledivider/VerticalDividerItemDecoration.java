// Stand-in for recyclerview-flexibledivider's VerticalDividerItemDecoration: a line right of each column.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves size pixels right of each column and paints them in color.
 */
public class VerticalDividerItemDecoration extends DividerItemDecoration {

    private VerticalDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSize, 0);
    }

    @Override
    void getDividerRect(View child, Rect rect) {
        rect.set(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom());
    }

    public static class Builder {
        private int mSize;
        private int mColor;

        /**
         * The context is ignored. Unset size and color stay 0, so nothing visible is drawn; the
         * library falls back to a default divider.
         */
        public Builder(Context context) {
        }

        public Builder size(int px) {
            mSize = px;
            return this;
        }

        public Builder color(int argb) {
            mColor = argb;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(mSize, mColor);
        }
    }
}
