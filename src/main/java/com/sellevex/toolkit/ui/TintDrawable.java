package com.sellevex.toolkit.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

/**
 * Bitmap drawable that colors its pixels by multiplying them with a tint color and uses the tint's
 * alpha.
 */
public final class TintDrawable extends BitmapDrawable {

    private int mAlpha;
    private int mTint;

    public TintDrawable(Resources res, Bitmap bitmap, int tint) {
        super(res, bitmap);
        mTint = tint;
        mAlpha = Color.alpha(tint);
    }

    public TintDrawable(Resources res, int res_id, int tint) {
        super(res, BitmapFactory.decodeResource(res, res_id));
        mTint = tint;
        mAlpha = Color.alpha(tint);
    }

    @Override
    public void setTint(int tint) {
        // The filter is dropped so that the next draw() builds it with the new tint.
        mTint = tint;
        mAlpha = Color.alpha(tint);
        getPaint().setColorFilter(null);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final Paint paint = getPaint();
        // Builds the filter only once; a filter set from outside is kept and the tint is not
        // applied.
        if (paint.getColorFilter() == null) {
            // LightingColorFilter multiplies each channel by the tint with no additive part, so
            // white pixels become the tint color.
            paint.setColorFilter(new LightingColorFilter(mTint, 0));
            paint.setAlpha(mAlpha);
        }
        super.draw(canvas);
    }

}
