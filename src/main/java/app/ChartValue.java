/*
 * Base for a single chart value: a float value plus an optional icon and an optional attached
 * object kept as the tag. The three-argument constructor stores its last argument as the tag, and
 * setTag replaces it later. The value defaults to 0, and the icon and tag default to null.
 */
package app;

import android.graphics.drawable.Drawable;

public abstract class ChartValue {

    private float value = 0f;
    private Object tag = null;
    private Drawable icon = null;

    public ChartValue() {
    }

    public ChartValue(float value) {
        this.value = value;
    }

    public ChartValue(float value, Drawable icon) {
        // Delegates the value so every constructor stores it in one place before adding its own
        // fields.
        this(value);
        this.icon = icon;
    }

    public ChartValue(float value, Drawable icon, Object data) {
        this(value);
        this.icon = icon;
        this.tag = data;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float y) {
        this.value = y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object data) {
        this.tag = data;
    }


}
