/*
 * Static helpers that forward drawable operations (hotspot, tint, theme, color filter, inflation,
 * layout direction) to the matching Drawable method. Most calls go through one of two nested
 * holder classes, each a set of one-line forwards; the deprecated members call the Drawable
 * directly instead. None of the paths checks the platform version, so every call reaches the
 * platform method as written. wrap and unwrap pair up: wrap hands back its argument, and unwrap
 * strips a WrappedDrawable layer only when one is present.
 */
package common;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.WrappedDrawable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {
    /**
     * The x and y coordinates pass through unchanged to Drawable.setHotspot.
     */
    public static void setHotspot(Drawable drawable, float f, float f2) {
        DrawableCompatApi21.setHotspot(drawable, f, f2);
    }

    /**
     * The four ints are passed in left, top, right, bottom order to Drawable.setHotspotBounds.
     */
    public static void setHotspotBounds(Drawable drawable, int i, int i2, int i3, int i4) {
        DrawableCompatApi21.setHotspotBounds(drawable, i, i2, i3, i4);
    }

    /**
     * Deprecated members skip the holder classes and call the Drawable method inline; behaviour is
     * the same as a direct call.
     */
    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    /**
     * The int is a packed color value handed to Drawable.setTint as is; tinting changes the given
     * drawable itself, because wrap makes no copy.
     */
    public static void setTint(Drawable drawable, int i) {
        DrawableCompatApi21.setTint(drawable, i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableCompatApi21.setTintList(drawable, colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompatApi21.setTintMode(drawable, mode);
    }

    @Deprecated
    public static void setAutoMirrored(Drawable drawable, boolean z) {
        drawable.setAutoMirrored(z);
    }

    @Deprecated
    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    @Deprecated
    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    /**
     * Applies the theme directly; callers can check canApplyTheme first to see whether the
     * drawable has themeable attributes.
     */
    public static void applyTheme(Drawable drawable, Resources.Theme theme) {
        DrawableCompatApi21.applyTheme(drawable, theme);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return DrawableCompatApi21.canApplyTheme(drawable);
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return DrawableCompatApi21.getColorFilter(drawable);
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Parser and IO exceptions from Drawable.inflate propagate to the caller unchanged.
     */
    public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        DrawableCompatApi21.inflate(drawable, resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * Returns the same instance, not a wrapper, so later tint or filter calls change the caller's
     * drawable, and unwrap on the result gives it back as is.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    // Returns the inner drawable when the given one is a wrapper, else the drawable itself.
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        return drawable instanceof WrappedDrawable ? (T) ((WrappedDrawable) drawable).getWrappedDrawable() : (T) drawable;
    }

    /**
     * The returned boolean is the platform's report of whether the new direction changed the
     * drawable's appearance.
     */
    public static boolean setLayoutDirection(Drawable drawable, int i) {
        return DrawableCompatApi17.setLayoutDirection(drawable, i);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return DrawableCompatApi17.getLayoutDirection(drawable);
    }

    /**
     * Holder for one-line forwards to Drawable methods; the outer class routes most of its calls
     * through here.
     */
    static class DrawableCompatApi21 {
        static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        static void setHotspot(Drawable drawable, float f, float f2) {
            drawable.setHotspot(f, f2);
        }

        static void setHotspotBounds(Drawable drawable, int i, int i2, int i3, int i4) {
            drawable.setHotspotBounds(i, i2, i3, i4);
        }

        static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        static void setTint(Drawable drawable, int i) {
            drawable.setTint(i);
        }

        static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }

        static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }
    }

    /**
     * Holder for the layout-direction forwards, used by setLayoutDirection and getLayoutDirection.
     */
    static class DrawableCompatApi17 {
        static boolean setLayoutDirection(Drawable drawable, int i) {
            return drawable.setLayoutDirection(i);
        }

        static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }
}
