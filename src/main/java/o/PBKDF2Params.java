/*
 * Binds a root layout and one ImageView. The constructor collects two views, with indexMap placing
 * the centre image at slot 1, and then marks everything dirty. state is 1 while bindings are
 * pending and 0 after executeBindings, and every access to it is synchronized on the instance.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class PBKDF2Params extends PBES2Parameters {
    private static final SparseIntArray indexMap;
    private final RootLayout binding;
    private long state;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexMap = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.centerImage, 1);
    }

    public PBKDF2Params(BindingComponent component, View view) {
        // Slot 0 holds the root layout, which the private constructor casts, and slot 1 holds the
        // image handed to the superclass.
        this(component, view, collectViews(component, view, 2, null, indexMap));
    }

    private PBKDF2Params(BindingComponent component, View view, Object[] views) {
        super(component, view, (ImageView) views[1]);
        this.state = -1L;
        RootLayout root = (RootLayout) views[0];
        this.binding = root;
        root.setTag(null);
        setRootTag(view);
        markAllDirty();
    }

    @Override // o.BindingBase
    public boolean onFieldChange(int id, Object value, int changeId) {
        // Returns false for every id, so no field change triggers a rebind.
        return false;
    }

    @Override // o.BindingBase
    public void markAllDirty() {
        synchronized (this) {
            this.state = 1L;
        }
        // requestRebind runs outside the lock, after state is already 1, so hasPendingBindings
        // reports true by then.
        requestRebind();
    }

    @Override // o.BindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.state != 0;
            if (pending) {
                return true;
            }
            return false;
        }
    }

    @Override // o.BindingBase
    public void executeBindings() {
        synchronized (this) {
            this.state = 0L;
        }
    }
}
