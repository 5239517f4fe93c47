/*
 * Binds the screen declared by BaseBinding: it resolves the views into a 24-slot array, records
 * each setter's change as one bit in a dirty mask, and applies only the changed values when
 * executeBindings runs. Each setter stores its value, ORs its bit into dirtyFlags under the object
 * lock, notifies property observers and requests a rebind. executeBindings snapshots and clears
 * the mask under the same lock, then tests each view update against its own bit combined with 512,
 * the full-refresh bit set by invalidateAll. The constructor ends with invalidateAll, so the first
 * pass writes every view.
 */
package app;

import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;
import common.DrawableLoader;

public final class DataBindingImpl extends BaseBinding {

    /**
     * Maps view IDs to array slots 15 to 23 for mapBindings; the constructor also reads slots 0 to
     * 14, which this table does not list.
     */
    private static final SparseIntArray idIndices = new SparseIntArray();
    private final ShadowLayout shadowView;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 512.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View divider;
    private final FrameLayout frameLayout;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        idIndices.put(ro.fenbeto.pay.R.id.nestedScrollWrapper, 15);
        idIndices.put(ro.fenbeto.pay.R.id.startMargin, 16);
        idIndices.put(ro.fenbeto.pay.R.id.endMargin, 17);
        idIndices.put(ro.fenbeto.pay.R.id.virtualCardAnimationSkeleton, 18);
        idIndices.put(ro.fenbeto.pay.R.id.virtualCardAnimationView, 19);
        idIndices.put(ro.fenbeto.pay.R.id.virtualCardAccountsRecycler, 20);
        idIndices.put(ro.fenbeto.pay.R.id.virtualCardAccountsSkeleton, 21);
        idIndices.put(ro.fenbeto.pay.R.id.agreementSpace, 22);
        idIndices.put(ro.fenbeto.pay.R.id.extendedCheckBox, 23);
    }

    public DataBindingImpl(BindingComponent bindingComponent, View view) {
        // 24 is the array size, one slot for each index 0 through 23 read below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, idIndices));
    }

    private DataBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0, 2, 7 and 14 are not passed to the base class; they are kept here as the root
        // layout, shadow layout, divider and frame.
        super(bindingComponent, view, (Button) bindings[13], (CheckBox) bindings[11], (Space) bindings[22], (TextView) bindings[12], (Guideline) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (ScrollWrapper) bindings[15], (TextView) bindings[4], (Guideline) bindings[16], (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[20], (SkeletonView) bindings[21], (SkeletonView) bindings[18], (CardAnimationView) bindings[19], (LabelView) bindings[3], (SkeletonView) bindings[6], (CardContainer) bindings[9], (TextView) bindings[8], (CaptionView) bindings[5], (CheckBox) bindings[10]);
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[14];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        ShadowLayout imageFilterView = (ShadowLayout) bindings[2];
        this.shadowView = imageFilterView;
        imageFilterView.setTag(null);
        View view2 = (View) bindings[7];
        this.divider = view2;
        view2.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbar.setTag(null);
        this.labelView.setTag(null);
        this.switchThree.setTag(null);
        this.cardView.setTag(null);
        this.descriptionView.setTag(null);
        this.captionSwitch.setTag(null);
        this.secondCheckBox.setTag(null);
        setRootTag(view);
        // Runs last, once every view field is assigned, because the rebind it requests reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 512, so this one bit
            // already covers any bits pending before it.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll ran since executeBindings last
            // cleared the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    /**
     * Setter bits: 1 centered, 2 visible, 4 annotations, 8 enabled, 16 label, 32 description, 128
     * highlighted, 256 buttonEnabled.
     */
    @Override
    public void setCentered(boolean centered) {
        this.gravityFlag = centered;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public void setAnnotations(HtmlTemplate template) {
        this.annotations = template;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }

    @Override
    public void setButtonEnabled(Boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int gravity;
        Spanned spanned;
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass puts its bit
            // into the fresh mask for the next pass instead of having it cleared unseen.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied to locals once so every view updated in this pass sees the same value.
        boolean centered = this.gravityFlag;
        Boolean visible = this.visible;
        HtmlTemplate template = this.annotations;
        boolean enabled = this.enabled;
        String label = this.label;
        String description = this.description;
        Boolean secondaryFlag = this.secondaryFlag;
        Boolean highlighted = this.highlighted;
        Boolean buttonEnabled = this.buttonEnabled;
        // 513 is bit 1 plus 512. With setCentered(true) alone, flags is 1 and 1 & 513 is nonzero,
        // so gravity becomes 17; a pass with neither bit leaves gravity at 0 and the second check
        // box untouched.
        long gravityDirty = flags & 513;
        if (gravityDirty != 0) {
            if (gravityDirty != 0) {
                flags = centered ? flags | 2048 : flags | 1024;
            }
            // 48 is Gravity.TOP, 17 is Gravity.CENTER
            if (centered) {
                gravity = 17;
            } else {
                gravity = 48;
            }
        } else {
            gravity = 0;
        }
        long visibleDirty = flags & 514;
        boolean frameVisible = false;
        if (visibleDirty != 0) {
            frameVisible = BindingBase.safeUnbox(visible);
        }
        long templateDirty = flags & 516;
        if (templateDirty != 0) {
            String format;
            String argument;
            if (template != null) {
                format = template.getFormat();
                argument = template.getArgument();
            } else {
                format = null;
                argument = null;
            }
            // The template's format is filled with its single argument and the result parsed as
            // HTML into a Spanned for the title view.
            spanned = Html.fromHtml(String.format(format, argument));
        } else {
            spanned = null;
        }
        // 576 is 64 plus 512; the first check box follows secondaryFlag when either bit is set.
        long checkedDirty = flags & 576;
        boolean checked = false;
        if (checkedDirty != 0) {
            checked = BindingBase.safeUnbox(secondaryFlag);
        }
        // 640 is 128 plus 512; one highlight value drives the visibility of four views together.
        long highlightedDirty = flags & 640;
        boolean highlightVisible = false;
        if (highlightedDirty != 0) {
            highlightVisible = BindingBase.safeUnbox(highlighted);
        }
        long buttonDirty = flags & 768;
        boolean buttonIsEnabled = false;
        if (buttonDirty != 0) {
            buttonIsEnabled = BindingBase.safeUnbox(buttonEnabled);
        }
        if (buttonDirty != 0) {
            this.button.setEnabled(buttonIsEnabled);
        }
        if (checkedDirty != 0) {
            CheckBoxAdapters.setChecked(this.checkBox, checked);
        }
        // 520 is 8 plus 512; enabled is a primitive, so it is used without unboxing.
        if ((flags & 520) != 0) {
            this.checkBox.setEnabled(enabled);
        }
        if (templateDirty != 0) {
            TextBindings.setTextIfChanged(this.titleView, spanned);
        }
        if (visibleDirty != 0) {
            ViewBindingAdapters.setVisible(this.frameLayout, frameVisible);
        }
        // Only bit 512 reaches this block, so the two shadow drawables, the toolbar title string
        // and the card colour load on a full refresh such as the constructor's, not on single
        // setter changes.
        if ((flags & 512) != 0) {
            ShadowLayout imageFilterView = this.shadowView;
            imageFilterView.setShadowBottom(DrawableLoader.getDrawable(imageFilterView.getContext(), ro.fenbeto.pay.R.drawable.grey_bottom_shadow));
            ShadowLayout imageFilterView2 = this.shadowView;
            imageFilterView2.setShadowTop(DrawableLoader.getDrawable(imageFilterView2.getContext(), ro.fenbeto.pay.R.drawable.grey_top_shadow));
            this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.empty));
            this.cardView.setCardBackgroundColor(getColorFromResource(this.cardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
        }
        if (highlightedDirty != 0) {
            ViewBindingAdapters.setVisible(this.divider, highlightVisible);
            ViewBindingAdapters.setVisible(this.subtitleView, highlightVisible);
            ViewBindingAdapters.setVisible(this.switchThree, highlightVisible);
            ViewBindingAdapters.setVisible(this.captionSwitch, highlightVisible);
        }
        // 528 is 16 plus 512. For example, setLabel alone leaves flags at 16; 16 & 528 is nonzero
        // while every other mask tests zero, so only the label view is rebound.
        if ((flags & 528) != 0) {
            LabelViewAdapters.bindLabel(this.labelView, label);
        }
        // 544 is 32 plus 512.
        if ((flags & 544) != 0) {
            TextBindings.setTextIfChanged(this.descriptionView, description);
        }
        // Shares the 513 mask used to compute gravity above, so the 0 placeholder is never applied
        // here.
        if ((flags & 513) != 0) {
            this.secondCheckBox.setGravity(gravity);
        }
    }
}
