/*
 * Callback that receives a Drawable; the default ignores it, so implementers override it only when
 * needed.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableReceiver {
    default void onDrawable(Drawable drawable) {
    }
}
