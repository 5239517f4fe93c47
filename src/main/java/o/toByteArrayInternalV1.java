/*
 * Paint helpers: hasGlyph asks the Paint whether it can draw a string, and applyBlendMode sets a
 * blend mode. On API 29 and up, applyBlendMode converts the mode through
 * toByteArrayInternalV0.write.toBlendMode and sets it directly. On older versions it maps the mode
 * to a PorterDuff mode and installs a PorterDuffXfermode. A null mode clears the setting on either
 * path.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

public final class toByteArrayInternalV1 {
    private static final ThreadLocal<convertPrimitiveArray<Rect, Rect>> rectHolder = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String str) {
        return GlyphImpl.hasGlyph(paint, str);
    }

    static class GlyphImpl {
        static boolean hasGlyph(Paint paint, String str) {
            return paint.hasGlyph(str);
        }
    }

    // Returns false only when the blend mode has no PorterDuff equivalent below API 29.
    public static boolean applyBlendMode(Paint paint, androidx.core.graphics.BlendModeCompat blendMode) {
        Object obj;
        boolean supported = false;
        // On API 29 and up the call always reports success, and a null blendMode clears it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (blendMode != null) {
                obj = toByteArrayInternalV0.write.toBlendMode(blendMode);
            } else {
                obj = null;
            }
            BlendModeImpl.setBlendMode(paint, obj);
            return true;
        }
        if (blendMode != null) {
            PorterDuff.Mode mode = toByteArrayInternalV0.toPorterDuffMode(blendMode);
            // An unmapped mode still clears any earlier xfermode, so the paint does not keep a
            // stale mode.
            paint.setXfermode(mode != null ? new PorterDuffXfermode(mode) : null);
            if (mode != null) {
                supported = true;
            }
        } else {
            // A null request clears the mode, which counts as success.
            paint.setXfermode(null);
            supported = true;
        }
        return supported;
    }

    static class BlendModeImpl {
        /**
         * The Object parameter keeps BlendMode, an API 29 type, out of the outer method's
         * signature; the cast happens only here.
         */
        static void setBlendMode(Paint paint, Object blendMode) {
            paint.setBlendMode((BlendMode) blendMode);
        }
    }
}
