/*
 * Rating bar that, when its delegate holds a cached bitmap, widens its measured width to one
 * bitmap per star and keeps the height the superclass measured.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

public class CachedRatingBar extends RatingBar {
    private final getDelegate delegate;

    public CachedRatingBar(Context context) {
        this(context, null);
    }

    public CachedRatingBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, ro.fenbeto.pay.R.attr.ratingBarStyle);
    }

    public CachedRatingBar(Context context, AttributeSet attributeSet, int i) {
        // The delegate is created after the theme check and only then reads the XML attributes
        // with the same default style.
        super(context, attributeSet, i);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        this.delegate = new getDelegate(this);
        this.delegate.applyAttributes(attributeSet, i);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        synchronized (this) {
            super.onMeasure(i, i2);
            Bitmap cachedBitmap = this.delegate.getCachedBitmap();
            if (cachedBitmap != null) {
                // For example, a 24-pixel-wide bitmap and 5 stars ask for 120 pixels, and
                // resolveSizeAndState then limits that by the width spec i.
                setMeasuredDimension(View.resolveSizeAndState(cachedBitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
            }
        }
    }
}
