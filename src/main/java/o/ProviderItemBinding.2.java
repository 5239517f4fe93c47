package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding for a provider list item. Its only variable is imageUrl, which is loaded into the
 * provider image.
 */
public final class ProviderItemBinding extends ProviderItemBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ImageView providerIv;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.providerIv, 2);
    }

    public ProviderItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProviderItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.providerIv = (ImageView) bindings[1];
        this.providerIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // o.ProviderItemBindingBase
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The mask 3 check in executeBindings treats it like an
            // imageUrl change, so the image is loaded even when no URL was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // o.ProviderItemBindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // o.ProviderItemBindingBase
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override // o.ProviderItemBindingBase
    public void setImageUrl(String variable) {
        this.imageUrl = variable;
        synchronized (this) {
            // Bit 1 marks imageUrl as changed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override // o.ProviderItemBindingBase
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter called during binding then leaves a
        // fresh bit and another pending rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.providerIv, imageUrl, null, false, true, false, null);
        }
    }
}
