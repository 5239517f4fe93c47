/*
 * Supplies a rectangle through a single accessor returning an Android Rect.
 */
package o;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();
}
