// Stand-in for recyclerview-flexibledivider's HorizontalDividerItemDecoration: a line below each row.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves size pixels below each row and paints them in color.
 */
public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    private HorizontalDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mSize);
    }

    @Override
    void getDividerRect(View child, Rect rect) {
        rect.set(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize);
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

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(mSize, mColor);
        }
    }
}
