/*
 * Shows one MenuItemImpl as a navigation row: a checkable text view with an optional leading icon
 * and an optional action view. initialize copies the item's id, visibility, check and enabled
 * state, title, icon, action view, description and tooltip onto the row. When the item has only an
 * action view, the action area fills the row. The checked look comes from the text view's checked
 * flag, the bold typeface and this view's drawable state. Icons are sized to iconSize and tinted
 * when a tint list is set.
 */
package o;

import common.DrawableHelper;
import app.ViewHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.ForegroundLinearLayout;

public class NavigationMenuItemView extends ForegroundLinearLayout implements MenuView.ItemView {
    /**
     * Used as the checked layer of the ripple background and merged into this view's drawable
     * state in onCreateDrawableState.
     */
    private static final int[] CHECKED_STATE_SET = {16842912};
    private final AccessibilityDelegateCompat accessibilityDelegate;
    private FrameLayout actionArea;
    /**
     * Set to true in the constructor. When false, checked items keep the normal typeface.
     */
    boolean allowBoldText;
    boolean checkable;
    private Drawable emptyIcon;
    private boolean hasIconTint;
    private int iconSize;
    private ColorStateList iconTintList;
    private MenuItemImpl itemData;
    private final CheckedTextView textView;
    /**
     * When set, an item without an icon gets a placeholder drawable instead of no drawable.
     */
    private boolean needsEmptyIcon;

    /**
     * Shortcuts are ignored; this row never shows them.
     */
    public void setShortcut(boolean shortcut, char c) {}

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The delegate reads the checkable field each time node info is built, so later
        // setCheckable calls show up without replacing it.
        accessibilityDelegate = new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(checkable);
            }
        };
        allowBoldText = true;
        setOrientation(HORIZONTAL);
        // Inflating with attachToRoot true adds the layout's children to this view. This must come
        // before the findViewById call for the text view.
        LayoutInflater.from(context).inflate(ro.fenbeto.pay.R.layout.design_navigation_menu_item, this, true);
        setIconSize(context.getResources().getDimensionPixelSize(ro.fenbeto.pay.R.dimen.design_navigation_icon_size));
        textView = (CheckedTextView) findViewById(ro.fenbeto.pay.R.id.design_menu_item_text);
        textView.setDuplicateParentStateEnabled(true);
        ViewCompat.setAccessibilityDelegate(textView, accessibilityDelegate);
    }

    @Override
    public void initialize(MenuItemImpl item, int menuType) {
        itemData = item;
        // Ids of zero or less are not applied, so the view keeps its current id.
        if (item.getItemId() > 0) {
            setId(item.getItemId());
        }
        int i = 0;
        setVisibility(item.isVisible() ? VISIBLE : GONE);
        // A ripple background is only added when none is set. createRippleBackground can return
        // null, which leaves the view without a background.
        if (getBackground() == null) {
            ViewCompat.setBackground(this, createRippleBackground());
        }
        setCheckable(item.isCheckable());
        setChecked(item.isChecked());
        setEnabled(item.isEnabled());
        setTitle(item.getTitle());
        setIcon(item.getIcon());
        setActionView(item.getActionView());
        setContentDescription(item.getContentDescription());
        TooltipCompat.setTooltipText(this, item.getTooltipText());
        // Only an item with no title and no icon but with an action view sets i to 1. An item with
        // a title and an action view keeps i at 0.
        if (item.getTitle() == null && item.getIcon() == null && item.getActionView() != null) {
            i = 1;
        }
        if (i != 0) {
            // The text is hidden and the action area is stretched to fill the row.
            this.textView.setVisibility(GONE);
            if (actionArea != null) {
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) actionArea.getLayoutParams();
                layoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
                actionArea.setLayoutParams(layoutParams);
                return;
            } else {
                return;
            }
        }
        // The wrap-content width resets a full width left by an earlier initialize when this view
        // is reused.
        this.textView.setVisibility(VISIBLE);
        if (actionArea != null) {
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) actionArea.getLayoutParams();
            layoutParams.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            actionArea.setLayoutParams(layoutParams);
        }
    }

    public void initialize(MenuItemImpl item, boolean allowBoldText) {
        this.allowBoldText = allowBoldText;
        initialize(item, 0);
    }

    /**
     * Removes action views and icons but leaves the title text in place.
     */
    public void clear() {
        if (actionArea != null) {
            actionArea.removeAllViews();
        }
        textView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * A null action view leaves any earlier action view in the area.
     */
    private void setActionView(View actionView) {
        if (actionView != null) {
            // The stub is replaced by its inflated view, so it can only be found and inflated
            // once. The result is kept in actionArea.
            if (actionArea == null) {
                actionArea = (FrameLayout) ((ViewStub) findViewById(ro.fenbeto.pay.R.id.design_menu_item_action_area_stub)).inflate();
            }
            // A view can have only one parent, so it is detached first; addView would otherwise
            // throw.
            if (actionView.getParent() != null) {
                ((ViewGroup) actionView.getParent()).removeView(actionView);
            }
            actionArea.removeAllViews();
            actionArea.addView(actionView);
        }
    }

    private StateListDrawable createRippleBackground() {
        TypedValue value = new TypedValue();
        // The highlight color becomes the checked layer and everything else is transparent. If the
        // attribute does not resolve, null is returned.
        if (getContext().getTheme().resolveAttribute(ro.fenbeto.pay.R.attr.colorControlHighlight, value, true)) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // StateListDrawable uses the first matching state. EMPTY_STATE_SET matches every
            // state, so it must be added last.
            stateListDrawable.addState(CHECKED_STATE_SET, new ColorDrawable(value.data));
            stateListDrawable.addState(EMPTY_STATE_SET, new ColorDrawable(Color.TRANSPARENT));
            return stateListDrawable;
        }
        return null;
    }

    @Override
    public boolean prefersCondensedTitle() {
        return false;
    }

    @Override
    public boolean showsIcon() {
        return true;
    }

    public void setTitle(CharSequence title) {
        textView.setText(title);
    }

    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    public void setCheckable(boolean checkable) {
        refreshDrawableState();
        // An accessibility event is sent only when the value actually changes.
        if (this.checkable != checkable) {
            this.checkable = checkable;
            accessibilityDelegate.sendAccessibilityEvent(textView, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    public void setChecked(boolean checked) {
        refreshDrawableState();
        textView.setChecked(checked);
        CheckedTextView checkedTextView = textView;
        // Keeps the current font family and switches only the style. Bold is used only for checked
        // items while allowBoldText is true.
        checkedTextView.setTypeface(checkedTextView.getTypeface(), (checked && allowBoldText) ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setIcon(Drawable icon) {
        if (icon != null) {
            if (hasIconTint) {
                // Tinting a copy made from the constant state leaves the drawable shared with the
                // menu item untinted. Without a constant state, the original itself is wrapped and
                // mutated.
                Drawable.ConstantState constantState = icon.getConstantState();
                if (constantState != null) {
                    icon = constantState.newDrawable();
                }
                icon = DrawableCompat.wrap(icon).mutate();
                DrawableCompat.setTintList(icon, iconTintList);
            }
            // setCompoundDrawablesRelative draws with the bounds already set, so the size is fixed
            // here.
            icon.setBounds(0, 0, iconSize, iconSize);
        } else if (needsEmptyIcon) {
            // The placeholder's bounds are set once, so a later setIconSize does not resize it.
            if (emptyIcon == null) {
                emptyIcon = ResourcesCompat.getDrawable(getResources(), ro.fenbeto.pay.R.drawable.navigation_empty_icon, getContext().getTheme());
                if (emptyIcon != null) {
                    emptyIcon.setBounds(0, 0, iconSize, iconSize);
                }
            }
            icon = emptyIcon;
        }
        // A null icon with needsEmptyIcon false clears the leading drawable.
        TextViewCompat.setCompoundDrawablesRelative(textView, icon, null, null, null);
    }

    @Override
    protected int[] onCreateDrawableState(int i) {
        // Asking for one extra slot leaves room for mergeDrawableStates to add the checked state
        // without growing the array.
        int[] drawableState = super.onCreateDrawableState(i + 1);
        if (itemData != null && itemData.isCheckable() && itemData.isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    void setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        // Reapplying the item's icon shows the new tint at once. A null list drops tinting from
        // the icon set here.
        hasIconTint = iconTintList != null;
        if (itemData != null) {
            setIcon(itemData.getIcon());
        }
    }

    public void setTextAppearance(int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    public void setTextColor(ColorStateList textColor) {
        textView.setTextColor(textColor);
    }

    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        this.needsEmptyIcon = needsEmptyIcon;
    }

    public void setIconSize(int iconSize) {
        // Only icons set after this call use the new size.
        this.iconSize = iconSize;
    }

    public void setHorizontalPadding(int padding) {
        // Changes left and right padding together and keeps top and bottom.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    public void setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public void setMaxLines(int lines) {
        textView.setMaxLines(lines);
    }
}
