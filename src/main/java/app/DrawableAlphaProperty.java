/*
 * Wraps a drawable's alpha as an android.util.Property so property animators can read and write it
 * through the single shared ALPHA instance.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public void set(Drawable d, Integer value) {
        setAlphaValue(d, value);
    }

    @Override
    public Integer get(Drawable d) {
        return getAlphaValue(d);
    }

    public Integer getAlphaValue(Drawable drawable) {
        // Drawable alpha ranges from 0 to 255.
        return Integer.valueOf(drawable.getAlpha());
    }

    public void setAlphaValue(Drawable drawable, Integer num) {
        // Unboxing a null value throws NullPointerException.
        drawable.setAlpha(num.intValue());
    }
}
