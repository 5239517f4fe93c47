/*
 * Singleton that sets a Paint's blend mode from an integer compat code, converted to the platform
 * value by BlendModeConverter.
 */
package o;

import android.graphics.Paint;

public final class BlendModeSetter {
    /**
     * INSTANCE is built before the other static fields are assigned; the constructor is empty and
     * the getters read the statics only when called, so callers see the finished values.
     */
    public static final BlendModeSetter INSTANCE = new BlendModeSetter();

    private BlendModeSetter() {
    }

    public final void setBlendMode(Paint paint, int blendModeCompat) {
        paint.setBlendMode(BlendModeConverter.toPlatformBlendMode(blendModeCompat));
    }
}
