/*
 * Binds LoadingButtonBinding's checked value to its views: when checked, the icon and text get
 * visible false and the progress bar true, and the reverse otherwise. Two dirty bit values track
 * pending work: 4 for a full rebind and 2 for a new checked value. setChecked and invalidateAll
 * set them and ask for a rebind. executeBindings then takes and clears them and updates all three
 * views if either is set.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoadingButtonBindingImpl extends LoadingButtonBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public LoadingButtonBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoadingButtonBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3]);
        // -1 is replaced by 4 when invalidateAll runs at the end of the constructor, so the first
        // pass always applies the initial checked value.
        this.mDirtyFlags = -1L;
        this.mIconView.setTag(null);
        this.mTextView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.mProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean visible;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean Type = this.mChecked;
        // 6 is 4 | 2. Example: setChecked(true) sets 2, so j2 is nonzero and visible is false; the
        // icon and text are passed false and the progress bar true.
        long j2 = j & 6;
        if (j2 != 0) {
            visible = !Type;
        } else {
            visible = false;
        }
        if (j2 != 0) {
            ViewBindingAdapters.setVisibleOrInvisible(this.mIconView, visible);
            ViewBindingAdapters.setVisibleOrInvisible(this.mTextView, visible);
            ViewBindingAdapters.setVisibleOrInvisible(this.mProgressBar, Type);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change ever asks for a rebind.
        return false;
    }
}
