/*
 * Binds values to a credit-line card layout. The public constructor collects 17 views. The private
 * constructor casts them into base-class fields and the private container, overlay and frame
 * fields, clears their tags and starts a full bind. Each setter stores its value, sets one dirty
 * bit, notifies a property id and requests a rebind. executeBindings takes and clears the bits
 * under the lock, then updates only the views those bits cover. Bit 8 also applies the static
 * labels and card style and hides the overlay.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class CreditLineCardBindingImpl extends CreditLineCardBinding {
    /**
     * Maps layout ids to their slots in the collected views array, here slots 7 through 16.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout boundFrame;
    // Bit 1: frame visibility, 2: title, 4: detail, 8: static content.
    private long dirtyFlags;
    private final CardContainer boundView0;
    private final View boundView1;

    static {
        SparseIntArray sp = new SparseIntArray();
        sViewsWithIds = sp;

        sp.put(ro.fenbeto.pay.R.id.startMargin, 7);
        sp.put(ro.fenbeto.pay.R.id.endMargin, 8);
        sp.put(ro.fenbeto.pay.R.id.creditLineProgress, 9);
        sp.put(ro.fenbeto.pay.R.id.creditLimitSeparator, 10);
        sp.put(ro.fenbeto.pay.R.id.creditLimitText, 11);
        sp.put(ro.fenbeto.pay.R.id.creditIncreaseOvdSeparator, 12);
        sp.put(ro.fenbeto.pay.R.id.creditAccountSeparator, 13);
        sp.put(ro.fenbeto.pay.R.id.creditAccountText, 14);
        sp.put(ro.fenbeto.pay.R.id.creditCostsSeparator, 15);
        sp.put(ro.fenbeto.pay.R.id.creditCostsSeparator2, 16);
    }

    public CreditLineCardBindingImpl(BindingComponent bindingComponent, View view) {
        // 17 is the size of the views array, so valid slots run from 0 to 16.
        this(bindingComponent, view, collectViews(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private CreditLineCardBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[4], (View) views[13], (TextView) views[14], (LabeledButton) views[5], (View) views[15], (View) views[16], (View) views[12], (View) views[10], (TextView) views[11], (TextView) views[2], (CreditProgressBar) views[9], (Guideline) views[8], (LabeledButton) views[3], (Guideline) views[7]);
        // Sets every bit, but invalidateAll below replaces the value with 8.
        this.dirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.creditCostsLabel.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.increaseLimitButton.setTag((Object) null);
        CardContainer container = (CardContainer) views[0];
        this.boundView0 = container;
        container.setTag((Object) null);
        View overlay = (View) views[1];
        this.boundView1 = overlay;
        overlay.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) views[6];
        this.boundFrame = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings (9, 10, 8, 12) includes 8,
            // so this still rebinds every part. For example, with flags 8, flags & 10 is 8, so the
            // title is set.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has left a bit unconsumed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFrameVisible(Boolean frameVisible) {
        this.frameVisible = frameVisible;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers receive this numeric property id; the title and detail setters send 1 and 381.
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing under one lock keeps any bit set by a setter after this point for
        // the next pass instead of dropping it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean frameVisibleValue = this.frameVisible;
        String titleValue = this.title;
        String detailValue = this.detail;
        // 9 is bit 1 (frame) or bit 8 (full). With flags 2, this is 0 and only the title is bound.
        long frameFlags = flags & 9;
        boolean visible = false;
        if (frameFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset visibility hides the frame.
            visible = safeUnbox(frameVisibleValue);
        }
        // 10 covers bit 2 (title) and bit 8.
        if ((flags & 10) != 0) {
            TextBindings.setTextIfChanged(this.titleText, titleValue);
        }
        // Static text and styling are applied only on a full bind, not on per-property changes.
        if ((flags & 8) != 0) {
            LabelBindings.setLabel(this.creditCostsLabel, this.creditCostsLabel.getResources().getString(ro.fenbeto.pay.R.string.overdraft_credit_line_costs));
            LabelBindings.setLabel(this.increaseLimitButton, this.increaseLimitButton.getResources().getString(ro.fenbeto.pay.R.string.overdraft_increase_limit_button));
            CardStyleBindings.applyStyle(this.boundView0);
            ViewBindingAdapters.setVisible(this.boundView1, false);
        }
        // 12 covers bit 4 (detail) and bit 8.
        if ((flags & 12) != 0) {
            TextBindings.setTextIfChanged(this.detailText, detailValue);
        }
        if (frameFlags != 0) {
            ViewBindingAdapters.setVisible(this.boundFrame, visible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
