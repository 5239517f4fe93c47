/*
 * Binds a tutorial layout that has no data variables: the constructor locates nine views, eight by
 * id through sViewsWithIds plus the root at slot 0, passes them to the superclass and schedules
 * one pass. Because nothing sets other bits, executeBindings has nothing to write and only clears
 * mDirtyFlags, so hasPendingBindings reports true only between invalidateAll and that pass.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;

public final class CrlIssuerBinding extends TutorialBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Each index here must match a cast in the private constructor, e.g. R.id.confirmButton at
        // 8 is passed as the Button.
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.wrapper, 2);
        sViewsWithIds.put(common.ui.R.id.icon, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.tutorialSteps, 5);
        sViewsWithIds.put(R.id.startMargin, 6);
        sViewsWithIds.put(R.id.endMargin, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    public CrlIssuerBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CrlIssuerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[8], (Guideline) bindings[7], (ImageView) bindings[3], (Guideline) bindings[6], (TextView) bindings[4], (TutorialStepsView) bindings[5], (WrapperLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the views keep what the inflated layout gave
            // them.
            this.mDirtyFlags = 0;
        }
    }
}
