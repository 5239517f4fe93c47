package o;

import android.graphics.drawable.Drawable;

/**
 * Supplies a Drawable through its single getter.
 */
public interface toByteArray {
    Drawable getDrawable();
}
