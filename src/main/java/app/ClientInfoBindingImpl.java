/*
 * Binds a client info layout: mapBindings fills an eight-slot array from the view tree, the
 * constructor keeps slots 0 to 2 (the root container and two text views) and passes slots 3 to 7
 * to the superclass, then marks everything dirty. Rebinding follows the data-binding cycle:
 * invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings reports whether any bit
 * is set, and executeBindings consumes the bits and writes the two texts. The dirty field is only
 * read and written under the instance lock.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public final class ClientInfoBindingImpl extends ClientInfoBinding {
    /**
     * Maps the layout ids of views that have no binding tag to their slot in the mapBindings
     * array, here slots 3 to 7.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final TextView secondaryText;

    private final ClientContainerView container;

    private final TextView primaryText;

    static {
        viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 3);
        viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 4);
        viewsWithIds.put(ro.fenbeto.pay.R.id.clientNameTv, 5);
        viewsWithIds.put(ro.fenbeto.pay.R.id.separatorOne, 6);
        viewsWithIds.put(ro.fenbeto.pay.R.id.phoneNumberTv, 7);
    }

    public ClientInfoBindingImpl(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, viewsWithIds));
    }

    private ClientInfoBindingImpl(BindingComponent component, View view, Object[] objArr) {
        // The superclass takes its views in the order name text (slot 5), end guideline (4), phone
        // text (7), separator (6), start guideline (3), not in slot order.
        super(component, view, (TextView) objArr[5], (Guideline) objArr[4], (TextView) objArr[7], (View) objArr[6], (Guideline) objArr[3]);
        this.dirtyFlags = -1L;
        ClientContainerView clientContainerView = (ClientContainerView) objArr[0];
        this.container = clientContainerView;
        // Clears the tag that mapBindings used to locate this view.
        clientContainerView.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.primaryText = textView;
        textView.setTag(null);
        TextView secondTextView = (TextView) objArr[2];
        this.secondaryText = secondTextView;
        secondTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.BaseDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the all-dirty bit and falls inside the mask 3 that executeBindings tests,
            // so the next pass rewrites both texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.BaseDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.BaseDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClientModel clientModel = this.model;
        long changed = flags & 3;
        if (changed != 0) {
            if (changed != 0) {
                flags |= 4;
            }
            String secondaryValue = "";
            // Example: after invalidateAll flags is 2, and 2 & 3 is nonzero, so the primary text
            // receives null and the secondary text an empty string.
            TextBindingAdapter.setTextIfChanged(this.primaryText, null);
            TextBindingAdapter.setTextIfChanged(this.secondaryText, secondaryValue);
        }
    }

    @Override // app.BaseDataBinding
    public final boolean onFieldChange(int variableId, Object variable, int bindingComponent) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }
}
