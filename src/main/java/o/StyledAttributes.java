/*
 * Wraps a TypedArray together with the Context it came from, built only through three factories
 * that call the matching obtainStyledAttributes overload. Drawable and color-state-list lookups
 * first resolve a resource reference through onSaveInstanceState helpers and otherwise fall back
 * to the TypedArray's own value. Fonts go through CoroutineWorkerDeprecatedDispatcher.Sa_ with one
 * reused TypedValue. The caller must call recycle when finished, and per TypedArray's contract the
 * wrapper must not be read after that.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wraps a {@link TypedArray}, resolving drawables, color state lists and fonts
 * referenced by resource id through the app's resource helpers.
 */
public final class StyledAttributes {
    /**
     * Owned by this wrapper. getAttributes exposes the same instance, so recycling it there also
     * ends this wrapper's use.
     */
    private final TypedArray typedArray;
    private final Context context;
    /**
     * Null until the first font lookup with a non-zero resource id. After that, the same instance
     * is passed to Sa_ on every call.
     */
    private TypedValue typedValue;

    /**
     * Obtain styled attributes from the given set.
     */
    public static StyledAttributes obtain(final Context context, final AttributeSet attributeSet, final int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    /**
     * Obtain styled attributes from the given set with style defaults.
     */
    public static StyledAttributes obtainWithStyle(final Context context, final AttributeSet attributeSet, final int[] attrs, final int defStyleAttr, final int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Obtain styled attributes for a resource.
     */
    public static StyledAttributes obtainForResId(final Context context, final int resId, final int[] attrs) {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attrs));
    }

    private StyledAttributes(final Context context, final TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /** See {@link TypedArray#getDrawable(int)} */
    public Drawable getDrawable(final int index) {
        // The helper is used only for a real resource reference. A literal value such as an inline
        // color has no resource id, so getResourceId returns the default 0 and the TypedArray's
        // own getDrawable is used.
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return onSaveInstanceState.fc_(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this has no fallback and returns null when the attribute is missing or
     * not a reference. The helper from initViewTreeOwners.write() is called with true as its third
     * argument.
     */
    public Drawable getThemedDrawable(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return initViewTreeOwners.write().hF_(this.context, resourceId, true);
            }
        }
        return null;
    }

    public Typeface getFont(final int index, final int style, final CoroutineWorkerDeprecatedDispatcher.IconCompatParcelizer fontCallback) {
        // hasValue is not checked here. A missing attribute yields id 0, so the method returns
        // null without calling Sa_.
        final int resourceId = this.typedArray.getResourceId(index, 0);
        Typeface typeface;
        if (resourceId == 0) {
            typeface = null;
        }
        else {
            if (this.typedValue == null) {
                this.typedValue = new TypedValue();
            }
            typeface = CoroutineWorkerDeprecatedDispatcher.Sa_(this.context, resourceId, this.typedValue, style, fontCallback);
        }
        return typeface;
    }

    /** See {@link TypedArray#getText(int)} */
    public CharSequence getText(final int index) {
        return this.typedArray.getText(index);
    }

    /** See {@link TypedArray#getString(int)} */
    public String getString(final int index) {
        return this.typedArray.getString(index);
    }

    /** See {@link TypedArray#getBoolean(int, boolean)} */
    public boolean getBoolean(final int index, final boolean defValue) {
        return this.typedArray.getBoolean(index, defValue);
    }

    /** See {@link TypedArray#getInt(int, int)} */
    public int getInt(final int index, final int defValue) {
        return this.typedArray.getInt(index, defValue);
    }

    /** See {@link TypedArray#getFloat(int, float)} */
    public float getFloat(final int index) {
        // The default is fixed at -1.0f, so a stored -1.0 cannot be told apart from an absent
        // value without hasValue.
        return this.typedArray.getFloat(index, -1.0f);
    }

    /** See {@link TypedArray#getColor(int, int)} */
    public int getColor(final int index) {
        // The default 0 is fully transparent black as an ARGB int, which is the same as a stored
        // transparent color.
        return this.typedArray.getColor(index, 0);
    }

    /** See {@link TypedArray#getColorStateList(int)} */
    public ColorStateList getColorStateList(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // If the helper gives null for a valid id, control falls through to the
                // TypedArray's own getColorStateList below.
                final ColorStateList colorStateList = onSaveInstanceState.fb_(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }

    /** See {@link TypedArray#getInteger(int, int)} */
    public int getInteger(final int index, final int defValue) {
        return this.typedArray.getInteger(index, defValue);
    }

    /** See {@link TypedArray#getDimension(int, float)} */
    public float getDimension(final int index) {
        // As with getFloat, -1.0f comes back both for a missing attribute and for a stored
        // dimension of -1.
        return this.typedArray.getDimension(index, -1.0f);
    }

    /** See {@link TypedArray#getDimensionPixelOffset(int, int)} */
    public int getDimensionPixelOffset(final int index, final int defValue) {
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    /** See {@link TypedArray#getDimensionPixelSize(int, int)} */
    public int getDimensionPixelSize(final int index, final int defValue) {
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    /** See {@link TypedArray#getLayoutDimension(int, int)} */
    public int getLayoutDimension(final int index, final int defValue) {
        return this.typedArray.getLayoutDimension(index, defValue);
    }

    /** See {@link TypedArray#getResourceId(int, int)} */
    public int getResourceId(final int index, final int defValue) {
        return this.typedArray.getResourceId(index, defValue);
    }

    /** See {@link TypedArray#getTextArray(int)} */
    public CharSequence[] getTextArray(final int index) {
        return this.typedArray.getTextArray(index);
    }

    /** See {@link TypedArray#hasValue(int)} */
    public boolean hasValue(final int index) {
        return this.typedArray.hasValue(index);
    }

    /** See {@link TypedArray#peekValue(int)} */
    public TypedValue peekValue(final int index) {
        return this.typedArray.peekValue(index);
    }

    /** See {@link TypedArray#recycle()} */
    public void recycle() {
        // Releases the underlying array for reuse, after which no getter here should be called.
        this.typedArray.recycle();
    }

    /**
     * Returns the live TypedArray, not a copy, for calls this wrapper does not offer.
     */
    public TypedArray getAttributes() {
        return this.typedArray;
    }
}
