/*
 * Binds a single Boolean to two views: executeBindings passes the unboxed value to showWhen for
 * the progress bar and its negation for the button. Setting the Boolean or invalidating everything
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the
 * bits, clears them and updates the views only when bit 1 or bit 2 was set. The constructor maps
 * five views from the root, clears the tags of the three bound ones and ends with a full
 * invalidation.
 */
package app;

import o.DataBindingBase;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageActionBindingImpl extends MessageActionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 2; bit 1 marks a new viewModel, bit 2 a full rebind, and executeBindings checks both with
     * mask 3.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView2;

    // Views without binding expressions, mapped to their index in the bindings array.
    static {
        sViewsWithIds.put(common.res.R.id.icon, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.message, 4);
    }

    public MessageActionBindingImpl(BindingComponent bindingComponent, View root) {
        // Five slots are filled; only indices 3 and 4 are listed in sViewsWithIds, and the views
        // at 0 to 2 are the ones whose tags the constructor clears.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MessageActionBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(Boolean viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean androidxDatabindingViewDataBindingSafeUnbox;
        boolean androidxDatabindingViewDataBindingSafeUnbox2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the same lock the setters use means a value set during
            // this pass either is in this snapshot or leaves its bit set for the next pass.
            this.mDirtyFlags = 0;
        }
        Boolean viewModelProgress = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            androidxDatabindingViewDataBindingSafeUnbox = DataBindingBase.safeUnbox(viewModelProgress);
            androidxDatabindingViewDataBindingSafeUnbox2 = DataBindingBase.safeUnbox(!androidxDatabindingViewDataBindingSafeUnbox);
        } else {
            androidxDatabindingViewDataBindingSafeUnbox = false;
            androidxDatabindingViewDataBindingSafeUnbox2 = false;
        }
        // The button and the progress bar always get opposite states.
        if ((dirtyFlags & 3) != 0) {
            // With viewModel true, the button gets false and the progress bar gets true.
            VisibilityAdapters.showWhen(this.button, androidxDatabindingViewDataBindingSafeUnbox2);
            VisibilityAdapters.showWhen(this.mboundView2, androidxDatabindingViewDataBindingSafeUnbox);
        }
    }
}
