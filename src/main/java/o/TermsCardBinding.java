/*
 * Binds a terms card layout to two values, loading and buttonEnabled. Each setter stores its
 * value, sets a dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 4 means everything is
 * dirty and is what construction and invalidateAll set.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TermsCardBinding extends AbstractTermsCardBinding {
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each id maps to its slot in the 11-element bindings array; slots 0 to 2 are not listed
        // here and are cast below as the root layout, action button and progress bar.
        sparseIntArray.put(ro.fenbeto.pay.R.id.startMargin, 3);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.endMargin, 4);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.closeButton, 5);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.image, 6);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.titleTv, 7);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.descriptionTv, 8);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.checkbox, 9);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.termsTv, 10);
    }

    public TermsCardBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private TermsCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CheckBox) bindings[9], (ImageView) bindings[5], (Button) bindings[1], (TextView) bindings[8], (Guideline) bindings[4], (ImageView) bindings[6], (Guideline) bindings[3], (TextView) bindings[10], (TextView) bindings[7]);
        // This value is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // Tags are cleared once the views have been found, so they do not keep the binding's tag
        // values.
        this.actionButton.setTag((Object) null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the bit 4 from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // dirty bits: 1 = loading, 2 = buttonEnabled
    @Override
    public void executeBindings() {
        // Mask 5 is loading or everything, and mask 6 is buttonEnabled or everything. After
        // construction the flags are 4, so both branches run. setLoading sets 1 and only updates
        // visibility; setButtonEnabled sets 2 and only updates enabled.
        int buttonVisibility = View.VISIBLE;
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean buttonEnabled = this.buttonEnabled;
        long loadingDirty = dirtyFlags & 5;
        if (loadingDirty != 0) {
            if (loadingDirty != 0) {
                dirtyFlags |= loading ? 16 : 8;
            }
            if (loading) {
                // The button keeps its space while the progress bar is shown.
                buttonVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 5) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
            // The progress bar is shown exactly when loading is true, the opposite of the button's
            // visibility.
            ViewBindingAdapters.setVisible(this.progressBar, loading);
        }
    }
}
