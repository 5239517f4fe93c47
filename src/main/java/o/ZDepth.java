/*
 * Turns Z-depth drawing on or off for a Canvas through one shared stateless instance.
 */
package o;

import android.graphics.Canvas;

final class ZDepth {
    public static final ZDepth INSTANCE = new ZDepth();

    private ZDepth() {
    }

    public final void setZEnabled(Canvas canvas, boolean z) {
        if (z) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
