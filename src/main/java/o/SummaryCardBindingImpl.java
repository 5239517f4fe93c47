/*
 * Concrete binding for the summary card. It maps the inflated view tree into an array and passes
 * the views to the base class. executeBindings turns the model's max limit, threshold, currency
 * and current amount into the texts and the progress drawable. mDirtyFlags records pending work:
 * setModel sets bit 1 and invalidateAll sets 2, each then requests a rebind, and executeBindings
 * takes and clears the flags under the object lock.
 */
package o;

import common.TextViewBindings;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SummaryCardBindingImpl extends SummaryCardBinding {
    /**
     * Maps views that carry ids but no bound values to their slots in the array that mapBindings
     * fills; slots 0 to 4 hold the root layout and the four views whose content is bound.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.expandItem, 5);
        sparseIntArray.put(common.design.R.id.icon, 6);
        sparseIntArray.put(common.design.R.id.title, 7);
        sparseIntArray.put(ro.fenbeto.pay.R.id.headerIndicator, 8);
        sparseIntArray.put(ro.fenbeto.pay.R.id.dismissIcon, 9);
        sparseIntArray.put(ro.fenbeto.pay.R.id.expandableView, 10);
        sparseIntArray.put(ro.fenbeto.pay.R.id.resetLimitButton, 11);
    }

    public SummaryCardBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills a 12-slot array, one slot per view in the layout, which the private
        // constructor then reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private SummaryCardBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[3], (TextView) objArr[1], (ImageView) objArr[9], (ExpandableHeader) objArr[5], (ExpandableContainer) objArr[10], (ImageView) objArr[8], (ImageView) objArr[6], (ProgressBar) objArr[2], (TextView) objArr[4], (TextView) objArr[11], (TextView) objArr[7]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor then
        // narrows it to 2.
        this.mDirtyFlags = -1;
        this.currentLimitText.setTag(null);
        this.warningText.setTag(null);
        this.progressBar.setTag(null);
        this.maxLimitText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // o.LayoutBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 3L mask checked by executeBindings, so the next pass
            // refreshes every bound view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // o.LayoutBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            boolean z = true;
            if (j == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override // o.SummaryCardBinding
    public void setModel(WorkPermitCaptureBuilder workPermitCaptureBuilder) {
        this.model = workPermitCaptureBuilder;
        synchronized (this) {
            // Bit 1 marks the model as changed and is added to any bits already pending.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }

    @Override // o.LayoutBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, so a reported field change never marks this binding dirty.
        return false;
    }

    @Override // o.LayoutBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen together under the lock, so a setModel call arriving
            // during binding sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        WorkPermitCaptureBuilder currentModel = this.model;
        long modelDirty = 3L & dirtyFlags;
        String maxLimitString;
        Drawable progressDrawable;
        String currentLimitString;
        boolean belowThreshold;
        boolean atBeginning;
        if (modelDirty != 0L) {
            int currentAmount;
            int maxLimit;
            int threshold;
            String currency;
            if (currentModel != null) {
                maxLimit = currentModel.getMaxLimit();
                threshold = currentModel.getLimitThreshold();
                currency = currentModel.getCurrency();
                currentAmount = currentModel.getCurrentAmount();
            } else {
                // Without a model every number is 0 and the currency is null; for example,
                // atBeginning becomes true and the warning shows the beginning text.
                currentAmount = 0;
                maxLimit = 0;
                threshold = 0;
                currency = null;
            }
            maxLimitString = this.maxLimitText.getResources()
                    .getString(ro.fenbeto.pay.R.string.cumulative_max_limit_format, Integer.valueOf(maxLimit), currency);
            atBeginning = currentAmount == 0;
            // Example: an amount of 40 with a threshold of 50 is below it and picks the
            // below-limit drawable and warning; 50 with a threshold of 50 is not below.
            belowThreshold = currentAmount < threshold;
            currentLimitString = this.currentLimitText.getResources()
                    .getString(ro.fenbeto.pay.R.string.cumulative_current_limit_format, Integer.valueOf(currentAmount), currency);
            // 0x80 marks the "beginning" text, 0x40 the below/above warning text
            if (modelDirty != 0L) {
                if (atBeginning) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((0x40L & dirtyFlags) != 0L) {
                dirtyFlags |= belowThreshold ? 8L : 4L;
            }
            dirtyFlags = (3L & dirtyFlags) != 0L ? (belowThreshold ? 32L : 16L) | dirtyFlags : dirtyFlags;
            progressDrawable = DrawableLoader.getDrawable(this.progressBar.getContext(),
                    belowThreshold ? ro.fenbeto.pay.R.drawable.bg_tr_limits_progress_below_limit
                            : ro.fenbeto.pay.R.drawable.bg_tr_limits_progress_above_limit);
        } else {
            // These values never reach the views: this branch runs only when bits 1 and 2 are both
            // clear, and the view updates below are then skipped.
            maxLimitString = null;
            progressDrawable = null;
            currentLimitString = null;
            belowThreshold = false;
            atBeginning = false;
        }
        // The below or above warning is loaded only when the amount is nonzero, because bit 0x40
        // is set only in that case.
        String warning = (0x40L & dirtyFlags) != 0L
                ? this.warningText.getResources()
                        .getString(belowThreshold ? ro.fenbeto.pay.R.string.cumulative_limit_below_warning
                                : ro.fenbeto.pay.R.string.cumulative_limit_above_warning)
                : null;
        long bindingDirty = 3L & dirtyFlags;
        if (bindingDirty != 0L) {
            // A zero amount shows the beginning text instead; bit 0x40 was not set in that case,
            // so no below or above string was loaded first.
            if (atBeginning) {
                warning = this.warningText.getResources().getString(ro.fenbeto.pay.R.string.cumulative_limit_beginning);
            }
        } else {
            warning = null;
        }
        if (bindingDirty != 0L) {
            TextViewBindings.setText(this.currentLimitText, currentLimitString);
            TextViewBindings.setText(this.warningText, warning);
            this.progressBar.setProgressDrawable(progressDrawable);
            TextViewBindings.setText(this.maxLimitText, maxLimitString);
        }
    }
}
