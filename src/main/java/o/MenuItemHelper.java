package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Helper for accessing {@link MenuItem} in a backwards compatible fashion.
 */
public final class MenuItemHelper {

    static class Api26 {
        static MenuItem setContentDescription(MenuItem item, CharSequence contentDescription) {
            return item.setContentDescription(contentDescription);
        }

        static MenuItem setTooltipText(MenuItem item, CharSequence tooltipText) {
            return item.setTooltipText(tooltipText);
        }

        static MenuItem setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
            return item.setNumericShortcut(numericChar, numericModifiers);
        }

        static MenuItem setAlphabeticShortcut(MenuItem item, char alphabeticChar, int alphabeticModifiers) {
            return item.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
        }

        static MenuItem setIconTintList(MenuItem item, ColorStateList iconTintList) {
            return item.setIconTintList(iconTintList);
        }

        static MenuItem setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
            return item.setIconTintMode(iconTintMode);
        }
    }

    /**
     * Sets an action provider for the menu item if it implements {@link SupportMenuItem};
     * other items are left unchanged.
     *
     * @param actionProvider The action provider.
     * @return The item returned by the setter, or the given item if it was ignored.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        if (item instanceof SupportMenuItem) {
            item = ((SupportMenuItem) item).setSupportActionProvider(actionProvider);
        } else {
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        }
        return item;
    }

    /**
     * Sets a content description for the menu item.
     *
     * @param contentDescription Content description to set.
     */
    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setContentDescription(item, contentDescription);
        }
    }

    /**
     * Sets a tooltip text for the menu item.
     *
     * @param tooltipText Tooltip text to set.
     */
    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setTooltipText(item, tooltipText);
        }
    }

    /**
     * Sets a numeric shortcut with modifiers for the menu item.
     * For framework items on pre-O devices the shortcut will <b>not</b> be set.
     *
     * @param numericChar Numeric shortcut to set.
     * @param numericModifiers Modifiers to add to the shortcut.
     */
    public static void setNumericShortcut(
            MenuItem item, char numericChar, int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setNumericShortcut(item, numericChar, numericModifiers);
        }
    }

    /**
     * Sets an alphabetic shortcut with modifiers for the menu item.
     * For framework items on pre-O devices the shortcut will <b>not</b> be set.
     *
     * @param alphabeticChar Alphabetic shortcut to set.
     * @param alphabeticModifiers Modifiers to add to the shortcut.
     */
    public static void setAlphabeticShortcut(
            MenuItem item, char alphabeticChar, int alphabeticModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setAlphabeticShortcut(item, alphabeticChar, alphabeticModifiers);
        }
    }

    /**
     * Sets the icon tint list of the menu item.
     * For framework items on pre-O devices the icon tint list will <b>not</b> be set.
     *
     * @param tint the tint for the icon drawable set on this menu item.
     */
    public static void setIconTintList(MenuItem item, ColorStateList tint) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(tint);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setIconTintList(item, tint);
        }
    }

    /**
     * Sets the icon tint blending mode for the menu item.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26.setIconTintMode(item, tintMode);
        }
    }
}
