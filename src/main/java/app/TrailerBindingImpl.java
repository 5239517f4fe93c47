/*
 * Binding with a single variable, imageUrl, whose changes are tracked as bits in dirtyFlags under
 * this object's lock. Bit 0x1 marks an imageUrl change and bit 0x2 marks a full invalidation.
 * executeBindings takes and clears those bits in one step, then reloads the image when either bit
 * was set.
 */
package app;

import shared.BindingComponent;
import o.ImageBindingAdapters;

import android.view.View;
import android.widget.ImageView;

public final class TrailerBindingImpl extends TrailerImageBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TrailerBindingImpl(BindingComponent bindingComponent, View root) {
        // The bindings array built here is read at index 0 for the wrapper and at index 1 for the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TrailerBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (WrapperView) bindings[0]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending 0x1 bit is folded into the full
            // invalidation, which also triggers the image load.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier full invalidation is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setImageUrl that arrives afterwards sets
        // a bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, so the
        // image loads with the current imageUrl. After setImageUrl the flags are 0x1, so it loads
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.imageView, imageUrl, null, false, false, false, null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

}
