/*
 * Converts a Drawable to a Bitmap of a requested size. A BitmapDrawable gives back its own bitmap
 * when the size already matches, or a filtered scaled copy when it differs. Any other drawable is
 * drawn onto a new ARGB_8888 bitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic width and height as the target size.
        return drawableToBitmapScaled(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public static final Bitmap drawableToBitmapScaled(Drawable drawable, int width, int height, Bitmap.Config config) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                // A BitmapDrawable without a bitmap has nothing to return or scale, so it is
                // rejected.
                throw new IllegalArgumentException("bitmap is null");
            } else if (width != bitmapDrawable.getBitmap().getWidth() || height != bitmapDrawable.getBitmap().getHeight()) {
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            } else {
                Bitmap original = bitmapDrawable.getBitmap();
                // The drawable's own bitmap is returned, not a copy, so changing it also changes
                // what the drawable draws.
                return original;
            }
        } else {
            // The current bounds are saved because drawing requires moving them to fill the new
            // bitmap.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // For example, width 48 and height 32 give bounds 0,0,48,32, so the drawable fills the
            // whole 48x32 bitmap.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            // Restores the saved bounds so the drawable's placement elsewhere is unchanged after
            // this call.
            drawable.setBounds(left, top, right, bottom);
        }
        return bitmap;
    }
}
