/*
 * Data binding for a provider card layout with no bindable variables. The constructor looks up the
 * card container and the add-provider button card from the view, then marks everything dirty.
 * invalidateAll sets the dirty flags and requests a rebind, write clears them, and
 * hasPendingBindings reports whether any are set. All three lock on this binding.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ProviderCardBinding extends ProviderCardBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardContainerView cardLayout;
    private long mDirtyFlags;

    static {
        // Places the add-provider button view in slot 1 of the two-slot bindings array, which is
        // passed on to the parent.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.addProviderButtonCard, 1);
    }

    public ProviderCardBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ProviderCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardContainerView) bindings[1]);
        // Starts with every bit set so that nothing looks clean before invalidateAll runs.
        this.mDirtyFlags = -1;
        CardContainerView layout = (CardContainerView) bindings[0];
        this.cardLayout = layout;
        // Clears the view tag that the layout carried, after the view has been taken as
        // cardLayout.
        layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // o.ProviderCardBindingBase
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // o.ProviderCardBindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * With no variables to bind, every variable set attempt reports false.
     */
    @Override // o.ProviderCardBindingBase
    public boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override // o.ProviderCardBindingBase
    public void write() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
