/*
 * Data binding for an interest info layout that holds a root LinearLayout, a toolbar, two
 * guidelines, a separator view and five text views. The public constructor has mapBindings collect
 * the views into an array, and the private constructor passes them to AbstractInterestInfoBinding
 * by index. No variables or observable fields are bound, so mDirtyFlags only tracks whether the
 * one initial bind is still pending.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ro.fenbeto.pay.R;

public final class InterestInfoBinding extends
        AbstractInterestInfoBinding {

    /**
     * Maps each view's resource id to its slot in the bindings array, using slots 1 to 9; slot 0
     * holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.startMargin, 2);
        sViewsWithIds.put(R.id.endMargin, 3);
        sViewsWithIds.put(R.id.interestToDateText, 4);
        sViewsWithIds.put(R.id.interestToDateValueText, 5);
        sViewsWithIds.put(R.id.creditLineCostsSeparator, 6);
        sViewsWithIds.put(R.id.variableInterestText, 7);
        sViewsWithIds.put(R.id.variableInterestValueText, 8);
        sViewsWithIds.put(R.id.infoText, 9);
    }

    private final LinearLayout rootLayout;

    /**
     * Nonzero while a rebind is pending, which makes hasPendingBindings return true; read and
     * written only while synchronized on this.
     */
    private long mDirtyFlags;

    public InterestInfoBinding(
            final BindingComponent bindingComponent,
            final View root) {
        // The array size of 10 covers the root at index 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root,
                        10,
                        null,
                        sViewsWithIds));
    }

    private InterestInfoBinding(
            final BindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Each index matches its number in sViewsWithIds, so bindings[6] is the
        // creditLineCostsSeparator view and bindings[3] is the endMargin guideline.
        super(bindingComponent, root,
                (View) bindings[6],
                (Guideline) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (Guideline) bindings[2],
                (Toolbar) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
