/*
 * Supplies a Bitmap on request through its single getBitmap method.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();
}
