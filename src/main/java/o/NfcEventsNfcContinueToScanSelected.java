/*
 * Checks a component's ThemeEnforcement flags against the current theme before its styled
 * attributes are read, then returns them as a TypedArray or a TintTypedArray. checkThemeBase reads
 * flag 1 to require a Material theme, and it always requires an AppCompat theme.
 * checkTextAppearance reads flag 2 to require a text appearance, taken from the given attribute
 * indices or else from ThemeEnforcement index 0. Each theme check confirms that marker attributes
 * resolve in the theme and throws IllegalArgumentException naming the expected theme when they do
 * not.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.MaterialAttributes;

import ro.fenbeto.pay.R;

public final class NfcEventsNfcContinueToScanSelected {

    /**
     * Marker for checkAppCompatTheme: the theme must supply colorPrimary.
     */
    private static final int[] APP_COMPAT_THEME_ATTRS = new int[] {
            R.attr.colorPrimary
    };

    /**
     * Marker for checkMaterialTheme: the theme must supply colorPrimaryVariant.
     */
    private static final int[] MATERIAL_THEME_ATTRS = new int[] {
            R.attr.colorPrimaryVariant
    };

    /**
     * Both checks run first and may throw IllegalArgumentException. Only after they pass are the
     * attributes obtained, and the caller must recycle the returned TypedArray.
     */
    public static TypedArray obtainStyledAttributesChecked(
            Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... resourceIds) {
        checkThemeBase(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, resourceIds);
        return context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs the same checks as obtainStyledAttributesChecked but returns an AppCompat
     * TintTypedArray, which the caller must also recycle.
     */
    public static TintTypedArray obtainStyledAttributesCompat(
            Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... resourceIds) {
        checkThemeBase(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, resourceIds);
        return TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The flag array is recycled before any check can throw. The Material probe runs only when
     * isMaterialTheme is unresolved or resolves to boolean false. If it resolves to true or to a
     * non-boolean value, colorPrimaryVariant is not checked.
     */
    private static void checkThemeBase(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray themeAttributes =
                context.obtainStyledAttributes(
                        attributeSet, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        // index 1: the component requires a Material theme
        boolean requiresMaterialTheme = themeAttributes.getBoolean(1, false);
        themeAttributes.recycle();
        if (requiresMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            // Unresolved isMaterialTheme, or a resolved false boolean, counts as not Material.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true)
                    || (typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data == 0)) {
                checkMaterialTheme(context);
            }
        }
        // The AppCompat check runs whatever value flag 1 has.
        checkAppCompatTheme(context);
    }

    private static void checkTextAppearance(
            Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... resourceIds) {
        boolean valid = false;
        TypedArray themeAttributes =
                context.obtainStyledAttributes(
                        attributeSet, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        // index 2: the component requires a text appearance
        if (!themeAttributes.getBoolean(2, false)) {
            themeAttributes.recycle();
        } else {
            // The given ids are indices into attrs. For example, ids {3, 5} pass only if attrs[3]
            // and attrs[5] both resolve to a resource.
            if (resourceIds != null && resourceIds.length != 0) {
                valid = checkAttributeIds(context, attributeSet, attrs, defStyleAttr, defStyleRes, resourceIds);
            } else if (themeAttributes.getResourceId(0, -1) != -1) {
                valid = true;
            }
            themeAttributes.recycle();
            if (!valid) {
                throw new IllegalArgumentException(
                        "This component requires that you specify a valid TextAppearance attribute. Update"
                                + " your app theme to inherit from Theme.MaterialComponents (or a descendant).");
            }
        }
    }

    /**
     * Returns false at the first index that has no resource and recycles the array before each
     * return.
     */
    private static boolean checkAttributeIds(
            Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... resourceIds) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        for (int resourceId : resourceIds) {
            if (styledAttributes.getResourceId(resourceId, -1) == -1) {
                styledAttributes.recycle();
                return false;
            }
        }
        styledAttributes.recycle();
        return true;
    }

    public static void checkAppCompatTheme(Context context) {
        checkTheme(
                context,
                APP_COMPAT_THEME_ATTRS,
                "Theme.AppCompat");
    }

    public static void checkMaterialTheme(Context context) {
        checkTheme(
                context,
                MATERIAL_THEME_ATTRS,
                "Theme.MaterialComponents");
    }

    /**
     * Reads isMaterial3Theme from the theme, giving false when it is unresolved.
     */
    public static boolean isMaterial3Theme(Context context) {
        return MaterialAttributes.resolveBoolean(context, R.attr.isMaterial3Theme, false);
    }

    /**
     * Resolves attrs against the context theme alone, with no AttributeSet or style, so it tests
     * only the theme. Every attribute must have a value.
     */
    private static boolean hasAllAttributes(Context context, int[] attrs) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!obtainStyledAttributes.hasValue(i)) {
                obtainStyledAttributes.recycle();
                return false;
            }
        }

        obtainStyledAttributes.recycle();
        return true;
    }

    private static void checkTheme(Context context, int[] attrs, String themeName) {
        if (!hasAllAttributes(context, attrs)) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
        }
    }

}
