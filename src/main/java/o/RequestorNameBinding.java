/*
 * Data-binding class for a two-view layout whose text view shows the requestor name. Dirty bits
 * record what changed: bit 2 marks a full invalidation and bit 1 a new name. Setters set bits and
 * request a rebind, and executeBindings clears the bits under the lock and updates the text when
 * either bit was set.
 */
package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RequestorNameBinding extends TBSRequest {
    private final ConstraintLayout constraintLayout;
    private final TextView textView;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll call sets it to 2.
     */
    private long dirtyFlags = -1;

    public RequestorNameBinding(BindingComponent boundComponent, View root) {
        // mapBindings gathers the layout's 2 bound views into the array that the private
        // constructor reads by index.
        this(boundComponent, root, mapBindings(boundComponent, root, 2, null, null));
    }

    private RequestorNameBinding(BindingComponent boundComponent, View root, Object[] binds) {
        super(boundComponent, root);
        this.constraintLayout = (ConstraintLayout) binds[0];
        this.constraintLayout.setTag(null);
        this.textView = (TextView) binds[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit, which the mask 3 in executeBindings also tests.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int value) {
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setRequestorName(String value) {
        this.requestorName = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing the flags together under the lock means a setter running
            // meanwhile sets bits for the next pass instead of having them lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String requestor = this.requestorName;
        // Mask 3 covers both bits: flags 1 after setRequestorName or 2 after invalidateAll both
        // refresh the text, while flags 0 skips it.
        if ((flags & 3L) != 0L) {
            TextBindingAdapter.setTextIfChanged(this.textView, requestor);
        }
    }
}
