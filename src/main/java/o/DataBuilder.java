/*
 * Static helper that returns RoundedBitmapDrawableFactory.create for the given resources and
 * bitmap, with no rounding settings of its own.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class DataBuilder {
    public static RoundedBitmapDrawable createForBitmap(Resources resources, Bitmap bitmap) {
        return RoundedBitmapDrawableFactory.create(resources, bitmap);
    }
}
