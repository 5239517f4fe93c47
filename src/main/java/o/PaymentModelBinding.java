/*
 * Data-binding class that keeps pending work in a dirty-flag bitmask, which is read and written
 * under the instance lock. Value 1 marks a model change and value 2 marks a full invalidation.
 * setModel and invalidateAll set these bits and request a rebind. executeBindings takes a snapshot
 * of the flags and clears them, then hands the image binding and the current model to
 * ModelBinder.bind.
 */
package o;

import shared.BindingComponent;

import android.view.View;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public final class PaymentModelBinding extends PaymentTransactionBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PaymentModelBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PaymentModelBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped array must hold the image view binding and slot 0 the text one, or
        // these casts fail.
        super(bindingComponent, root, (ImageBinding) bindings[1], (TextBinding) bindings[0]);
        this.imageBinding.setTag(null);
        this.textBinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but the 3 mask in executeBindings still covers value 2.
            this.mDirtyFlags = 2L;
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
    public void setModel(PaymentTransactionModel Model) {
        // Only the flags are guarded by the lock; the model reference is written outside it.
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 441 is the binding id of the model property
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means a change made during binding sets fresh bits for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        PaymentTransactionModel currentModel = this.model;
        // rebind only when the model or everything was invalidated
        if ((dirtyFlags & 3L) != 0L) {
            ModelBinder.bind(this.imageBinding, currentModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
