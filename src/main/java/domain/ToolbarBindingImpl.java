/*
 * Binds an address-and-selection form that has a toolbar, city, county and selection fields,
 * helper text, subtitle, description, an info line with an icon and a confirm button. Each of the
 * nine setters stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask, derives display values only for the bits that are
 * set, then writes each view whose guard overlaps the mask. The 0x200 bit set by invalidateAll is
 * in every guard and also runs the one-time setup of labels, hints and button text.
 */
package domain;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;
import shared.BindingComponent;

public final class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * Gives the two guidelines slots 11 and 12 of the 13-slot array built by mapBindings; they are
     * found by id and receive no bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 12);
    }
    /**
     * Bits: 0x1 city, 0x2 helperTextVisible, 0x4 buttonEnabled, 0x8 subtitleVisible, 0x10 title,
     * 0x20 county, 0x40 subtitle, 0x80 description, 0x100 selection, 0x200 full rebind. The bits
     * 0x400 and 0x800 are only set on the local copy in executeBindings, to record whether the
     * selection is non-null or null.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ToolbarBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot order must match the parameter order of the base constructor. Slot 0 is the root
     * layout, which only this subclass holds.
     */
    private ToolbarBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[8]
                , (CategoryView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (CategoryView) bindings[5]
                , (CategoryView) bindings[6]
                , (Guideline) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (Guideline) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        this.infoText.setTag(null);
        this.countyField.setTag(null);
        this.infoIcon.setTag(null);
        this.cityField.setTag(null);
        this.selectionField.setTag(null);
        this.helperText.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.confirmButton.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x200; every guard in executeBindings includes it, so one pass
                // refreshes all views and runs the setup block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCity(@Nullable CardDeliveryCity city) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers of its property id, then request a rebind. A null city is accepted, and the
        // next pass then passes a null name to the city field.
        this.city = city;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setHelperTextVisible(@Nullable Boolean helperTextVisible) {
        this.helperTextVisible = helperTextVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setButtonEnabled(@Nullable Boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public void setSubtitleVisible(@Nullable Boolean subtitleVisible) {
        this.subtitleVisible = subtitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    public void setCounty(@Nullable CardDeliveryCounty county) {
        this.county = county;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setSelection(@Nullable SelectionItem selection) {
        // This one bit drives four writes: the info text's visibility and message, the icon's
        // visibility and the selection field's value.
        this.selection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under the lock means a setter that races with this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDeliveryCity city = this.city;
        Boolean helperTextVisible = this.helperTextVisible;
        Boolean buttonEnabled = this.buttonEnabled;
        Boolean subtitleVisible = this.subtitleVisible;
        java.lang.String title = this.title;
        CardDeliveryCounty county = this.county;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;
        SelectionItem selection = this.selection;
        java.lang.String cityName = null;
        boolean helperTextVisibleValue = false;
        boolean buttonEnabledValue = false;
        boolean subtitleVisibleValue = false;
        java.lang.String countyName = null;
        java.lang.String selectionLabel = null;
        boolean selectionNotNull = false;
        boolean selectionNull = false;
        java.lang.CharSequence infoMessage = null;

        // Names are read only when their object is non-null, so a null city or county leaves the
        // name null.
        if ((dirtyFlags & 0x201L) != 0) {
                if (city != null) {
                    // read city.cityName
                    cityName = city.getCityName();
                }
        }
        // A boxed flag is unboxed only when its bit is set; otherwise the default false stays
        // unused, because the matching view write is skipped as well.
        if ((dirtyFlags & 0x202L) != 0) {
                helperTextVisibleValue = BindingBase.safeUnbox(helperTextVisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                buttonEnabledValue = BindingBase.safeUnbox(buttonEnabled);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                subtitleVisibleValue = BindingBase.safeUnbox(subtitleVisible);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                if (county != null) {
                    // read county.countyName
                    countyName = county.getCountyName();
                }
        }

        // Example: after only setSelection(null), selectionFlags is 0x100 and selectionNull is
        // true, so 0x800 is added. setVisible then gets false for the info text and icon,
        // infoMessage becomes the empty string and the selection field gets a null label.
        long selectionFlags = dirtyFlags & 0x300L;
        if (selectionFlags != 0) {
                if (selection != null) {
                    selectionLabel = selection.getLabel();
                }
                selectionNotNull = selection != null;
                selectionNull = selection == null;
                if (selectionFlags != 0) {
                    if (selectionNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // the formatted info text is only built while a selection is set
        if ((dirtyFlags & 0x400L) != 0) {
                // 0x400 is set only by the branch above. The selection details fill the format
                // resource, and the result is parsed as HTML, so markup in the resource becomes
                // styled text.
                java.lang.String selectionDetails = null;
                if (selection != null) {
                    selectionDetails = selection.getDetails();
                }
                infoMessage = Html.fromHtml(java.lang.String.format(this.infoText.getResources().getString(CommonR.string.selection_info_format), selectionDetails));
        }
        // When selection is part of this pass and null, the message becomes the empty string. When
        // selection is not part of the pass, the message is set to null but never written, because
        // the write below uses the same guard.
        if (selectionFlags != 0) {
                if (selectionNull) {
                    infoMessage = "";
                }
        }
        else {
                infoMessage = null;
        }
        if (selectionFlags != 0) {
            // The info text and its icon share the visibility taken from selectionNotNull, so both
            // hide together when the selection is cleared.
            ViewBindingAdapters.setVisible(this.infoText, selectionNotNull);
            TextBindings.setText(this.infoText, infoMessage);
            ViewBindingAdapters.setVisible(this.infoIcon, selectionNotNull);
            CategoryViewAdapter.setValue(this.selectionField, selectionLabel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            CategoryViewAdapter.setValue(this.countyField, countyName);
        }
        // Setup that runs only on a full rebind: each category field gets its label, is
        // initialized and then gets its hint, and the button gets its text.
        if ((dirtyFlags & 0x200L) != 0) {
            CategoryViewAdapter.setLabel(this.countyField, this.countyField.getResources().getString(CommonR.string.county_label));
            CategoryViewAdapter.initialize(this.countyField);
            CategoryViewAdapter.setHint(this.countyField, this.countyField.getResources().getString(CommonR.string.county_hint));
            CategoryViewAdapter.setLabel(this.cityField, this.cityField.getResources().getString(CommonR.string.city_label));
            CategoryViewAdapter.initialize(this.cityField);
            CategoryViewAdapter.setHint(this.cityField, this.cityField.getResources().getString(CommonR.string.city_hint));
            CategoryViewAdapter.setLabel(this.selectionField, this.selectionField.getResources().getString(CommonR.string.selection_label));
            CategoryViewAdapter.initialize(this.selectionField);
            CategoryViewAdapter.setHint(this.selectionField, this.selectionField.getResources().getString(CommonR.string.selection_hint));
            TextBindings.setText(this.confirmButton, this.confirmButton.getResources().getString(CommonR.string.confirm_button_text));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            CategoryViewAdapter.setValue(this.cityField, cityName);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ViewBindingAdapters.setVisible(this.helperText, helperTextVisibleValue);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.confirmButton.setEnabled(buttonEnabledValue);
        }
        // Subtitle text and subtitle visibility have separate bits, so changing one does not
        // rewrite the other.
        if ((dirtyFlags & 0x240L) != 0) {
            TextBindings.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewBindingAdapters.setVisible(this.subtitleText, subtitleVisibleValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextBindings.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The title goes to the toolbar itself, not to a text view in this layout.
            this.toolbar.setTitle(title);
        }
    }
}
