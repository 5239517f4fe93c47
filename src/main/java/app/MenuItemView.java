/*
 * Renders one MenuEntry as a list row. The constructor reads style attributes, onFinishInflate
 * binds the child views of the inflated layout, and initialize pushes the entry's visibility,
 * title, check state, shortcut, icon, enabled state, submenu arrow and content description into
 * them. The radio button, checkbox and icon views are inflated lazily on first need. They go into
 * the content container when the layout has one, otherwise straight into this row. initialize must
 * run before setCheckable, setChecked, setShortcut or setIcon, because those read itemData.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public class MenuItemView extends LinearLayout implements MenuContainerView.ItemView, AbsListView.SelectionBoundsAdjuster {
    private ImageView groupDividerView;

    private LinearLayout contentContainer;

    private TextView titleView;

    private TextView shortcutView;

    private ImageView submenuArrowView;

    private ImageView iconView;

    private RadioButton radioButton;

    private CheckBox checkBox;

    private Drawable submenuArrowDrawable;

    /**
     * Set only by initialize and null until then, so the setters that dereference it throw if
     * called earlier.
     */
    private MenuEntry itemData;

    /**
     * True when the theme's dropDownListViewStyle defines android:divider; setGroupDividerEnabled
     * then keeps the group divider hidden.
     */
    private boolean hasListDivider;

    private Context context;

    private Drawable background;

    private boolean forceShowIcon;

    /**
     * When true, an icon view stays visible even without an image, reserving its width. It comes
     * from the style but is overwritten by setForceShowIcon.
     */
    private boolean preserveIconSpace;

    /**
     * -1 means the style gave no text appearance, and onFinishInflate then leaves the title's own
     * styling untouched.
     */
    private int textAppearance;

    private LayoutInflater inflater;

    public MenuItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, ro.fenbeto.pay.R.attr.listMenuViewStyle);
    }

    public MenuItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        // Both attribute arrays are recycled only after every value has been read from them.
        StyledAttributes obtainWithStyle = StyledAttributes.obtainWithStyle(getContext(), attributeSet, MenuResources.Styleable.ListMenuItem, defStyleAttr, 0);
        this.background = obtainWithStyle.getDrawable(MenuResources.Styleable.ListMenuItem_background);
        this.textAppearance = obtainWithStyle.getResourceId(MenuResources.Styleable.ListMenuItem_textAppearance, -1);
        this.preserveIconSpace = obtainWithStyle.getBoolean(MenuResources.Styleable.ListMenuItem_preserveIconSpacing, false);
        this.context = context;
        this.submenuArrowDrawable = obtainWithStyle.getDrawable(MenuResources.Styleable.ListMenuItem_subMenuArrow);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, new int[]{android.R.attr.divider}, ro.fenbeto.pay.R.attr.dropDownListViewStyle, 0);
        // Index 0 because the requested attribute array holds only android.R.attr.divider.
        this.hasListDivider = obtainStyledAttributes.hasValue(0);
        obtainWithStyle.recycle();
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackground(this.background);
        // Title and shortcut views are later used without null checks, so the layout must contain
        // them. The submenu arrow, group divider and content container may be absent and are
        // checked.
        this.titleView = (TextView) findViewById(compat.res.R.id.title);
        int i = this.textAppearance;
        if (i != -1) {
            this.titleView.setTextAppearance(this.context, i);
        }
        this.shortcutView = (TextView) findViewById(ro.fenbeto.pay.R.id.shortcut);
        ImageView imageView = (ImageView) findViewById(ro.fenbeto.pay.R.id.submenuarrow);
        this.submenuArrowView = imageView;
        if (imageView != null) {
            imageView.setImageDrawable(this.submenuArrowDrawable);
        }
        this.groupDividerView = (ImageView) findViewById(ro.fenbeto.pay.R.id.group_divider);
        this.contentContainer = (LinearLayout) findViewById(ro.fenbeto.pay.R.id.content);
    }

    @Override // app.MenuContainerView.ItemView
    public void initialize(MenuEntry item) {
        this.itemData = item;
        // 0 is View.VISIBLE and 8 is View.GONE, the values used throughout this class.
        setVisibility(item.isVisible() ? 0 : 8);
        setTitle(item.getTitleForItemView((MenuContainerView.ItemView) this));
        setCheckable(item.isCheckable());
        setShortcut(item.shouldShowShortcut(), item.getShortcut());
        setIcon(item.getIcon());
        setEnabled(item.isEnabled());
        setSubMenuArrowVisible(item.hasSubMenu());
        setContentDescription(item.getContentDescription());
    }

    private void addContentView(View view) {
        addViewInternal(view, -1);
    }

    /**
     * Index -1 appends and index 0 puts the view first, either inside the content container or,
     * without one, directly in this row.
     */
    private void addViewInternal(View view, int i) {
        LinearLayout linearLayout = this.contentContainer;
        if (linearLayout != null) {
            linearLayout.addView(view, i);
        } else {
            addView(view, i);
        }
    }

    @Override // app.MenuContainerView.ItemView
    public boolean prefersCondensedTitle() {
        return false;
    }

    /**
     * A null title hides the title view, and a non-null one sets its text and shows it. Visibility
     * is written only when it actually changes.
     */
    public void setTitle(CharSequence charSequence) {
        if (charSequence != null) {
            this.titleView.setText(charSequence);
            if (this.titleView.getVisibility() != 0) {
                this.titleView.setVisibility(0);
                return;
            }
            return;
        }
        if (this.titleView.getVisibility() != 8) {
            this.titleView.setVisibility(8);
        }
    }

    @Override // app.MenuContainerView.ItemView
    public MenuEntry getItemData() {
        return this.itemData;
    }

    public void setCheckable(boolean checkable) {
        // Plain, non-checkable items that never inflated a button skip all of this, so no button
        // gets inflated for them.
        if (checkable || this.radioButton != null || this.checkBox != null) {
            CompoundButton compoundButton;
            View otherButton;
            // Exclusive-checkable items use a radio button, others a checkbox. The other kind, if
            // it was inflated earlier, is hidden so only one shows.
            if (this.itemData.isExclusiveCheckable()) {
                if (this.radioButton == null) {
                    insertRadioButton();
                }
                compoundButton = this.radioButton;
                otherButton = this.checkBox;
            } else {
                if (this.checkBox == null) {
                    insertCheckBox();
                }
                compoundButton = this.checkBox;
                otherButton = this.radioButton;
            }
            if (checkable) {
                compoundButton.setChecked(this.itemData.isChecked());
                if (compoundButton.getVisibility() != 0) {
                    compoundButton.setVisibility(0);
                }
                if (otherButton != null && otherButton.getVisibility() != 8) {
                    otherButton.setVisibility(8);
                }
                return;
            }
            // Not checkable: hide whichever buttons already exist instead of removing them.
            View checkBoxView = this.checkBox;
            if (checkBoxView != null) {
                checkBoxView.setVisibility(8);
            }
            View radioButtonView = this.radioButton;
            if (radioButtonView != null) {
                radioButtonView.setVisibility(8);
            }
        }
    }

    /**
     * Inflates the needed button if it is missing, but leaves its visibility alone; setCheckable
     * controls whether it is shown.
     */
    public void setChecked(boolean checked) {
        CompoundButton compoundButton;
        if (this.itemData.isExclusiveCheckable()) {
            if (this.radioButton == null) {
                insertRadioButton();
            }
            compoundButton = this.radioButton;
        } else {
            if (this.checkBox == null) {
                insertCheckBox();
            }
            compoundButton = this.checkBox;
        }
        compoundButton.setChecked(checked);
    }

    private void setSubMenuArrowVisible(boolean visible) {
        ImageView imageView = this.submenuArrowView;
        if (imageView != null) {
            imageView.setVisibility(visible ? 0 : 8);
        }
    }

    public void setShortcut(boolean showShortcut, char shortcutKey) {
        // The shortcut shows only when both the argument and the item allow it. The text comes
        // from the item's shortcut label.
        int i = (!showShortcut || !this.itemData.shouldShowShortcut()) ? 8 : 0;
        if (i == 0) {
            this.shortcutView.setText(this.itemData.getShortcutLabel());
        }
        if (this.shortcutView.getVisibility() != i) {
            this.shortcutView.setVisibility(i);
        }
    }

    public void setIcon(Drawable drawable) {
        // Example: preserving space while the item hides icons with a non-null drawable inflates
        // the view, clears its image and shows it as an empty slot. Example: icons shown, drawable
        // null, no view yet and no preserving returns without inflating. An existing view with a
        // null drawable and no preserving goes GONE.
        boolean showIcon = this.itemData.shouldShowIcon() || this.forceShowIcon;
        if (showIcon || this.preserveIconSpace) {
            if (this.iconView == null && drawable == null && !this.preserveIconSpace) {
                return;
            }
            if (this.iconView == null) {
                insertIconView();
            }
            if (drawable != null || this.preserveIconSpace) {
                this.iconView.setImageDrawable(showIcon ? drawable : null);
                if (this.iconView.getVisibility() != 0) {
                    this.iconView.setVisibility(0);
                    return;
                }
                return;
            }
            this.iconView.setVisibility(8);
        }
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When space is preserved and the icon has no explicit width, the icon gets the row's
        // fixed height as its width, e.g. a 48px row gives a 48px-wide square slot. Negative
        // heights such as MATCH_PARENT or WRAP_CONTENT skip this.
        if (this.iconView != null && this.preserveIconSpace) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
            if (layoutParams.height > 0 && layoutParams2.width <= 0) {
                layoutParams2.width = layoutParams.height;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void insertIconView() {
        // Inflated with attachToRoot false so the layout's own params are kept, then inserted at
        // index 0 ahead of the title.
        ImageView imageView = (ImageView) getInflater().inflate(ro.fenbeto.pay.R.layout.abc_list_menu_item_icon, (ViewGroup) this, false);
        this.iconView = imageView;
        addViewInternal(imageView, 0);
    }

    private void insertRadioButton() {
        RadioButton radioButton = (RadioButton) getInflater().inflate(ro.fenbeto.pay.R.layout.abc_list_menu_item_radio, (ViewGroup) this, false);
        this.radioButton = radioButton;
        // Radio button and checkbox are appended after the existing content.
        addContentView(radioButton);
    }

    private void insertCheckBox() {
        CheckBox checkBox = (CheckBox) getInflater().inflate(ro.fenbeto.pay.R.layout.abc_list_menu_item_checkbox, (ViewGroup) this, false);
        this.checkBox = checkBox;
        addContentView(checkBox);
    }

    private LayoutInflater getInflater() {
        // The inflater is created on first use and reused for every later lazy view.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(getContext());
        }
        return this.inflater;
    }

    public void setGroupDividerEnabled(boolean enabled) {
        ImageView imageView = this.groupDividerView;
        if (imageView != null) {
            // The divider shows only when enabled and the theme's list supplies no divider of its
            // own.
            imageView.setVisibility((this.hasListDivider || !enabled) ? 8 : 0);
        }
    }

    @Override // android.widget.AbsListView.SelectionBoundsAdjuster
    public void adjustListItemSelectionBounds(Rect rect) {
        ImageView imageView = this.groupDividerView;
        if (imageView == null || imageView.getVisibility() != 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.groupDividerView.getLayoutParams();
        // Moves the selection top below the divider plus its vertical margins. For example, a 1px
        // divider with 8px top and bottom margins shifts the top by 17, so the highlight leaves
        // the divider uncovered.
        rect.top += this.groupDividerView.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    /**
     * Sets both flags, so setIcon shows icons and reserves their space. It affects only later
     * setIcon or initialize calls.
     */
    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
        this.preserveIconSpace = forceShow;
    }
}
