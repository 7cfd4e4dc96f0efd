package com.sellevex.toolkit.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;

import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A new tint takes effect on the next draw, also after the drawable was drawn once.
 */
@RunWith(RobolectricTestRunner.class)
public class TintDrawableTest extends AppTestSupport {

    @Test
    public void newTintAppliesAfterFirstDraw() {
        final TintDrawable drawable = new TintDrawable(context().getResources(),
                Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), Color.RED);
        final Canvas canvas = new Canvas(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // Drawn once before the tint changes, so a filter from the first draw must be replaced.
        drawable.draw(canvas);
        drawable.setTint(0x80123456);
        drawable.draw(canvas);
        // The multiply color is the whole ARGB tint, and its alpha byte 0x80 also sets the paint
        // alpha to 128.
        assertEquals(0x80123456, ((LightingColorFilter) drawable.getPaint().getColorFilter()).getColorMultiply());
        assertEquals(0x80, drawable.getPaint().getAlpha());
    }
}
