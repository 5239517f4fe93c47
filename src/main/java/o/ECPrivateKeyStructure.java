/*
 * Binding for a layout with a root ConstraintLayout and four tagged child views. The static idMap
 * gives each child ID a slot from 1 to 4, mapBindings fills a five-slot array with slot 0 as the
 * root, and the private constructor hands slots 1 to 4 to the superclass. pendingState acts as a
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, write() clears it, and
 * hasPendingBindings reports whether it is non-zero. Each access to the flag is made under the
 * instance lock.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ECPrivateKeyStructure extends RosstandartObjectIdentifiers {
    private static final SparseIntArray idMap;
    private long pendingState;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        // Slot numbers must match the array indexes cast in the private constructor: 1 image, 2
        // cards pager, 3 dots indicator, 4 option info.
        sparseIntArray.put(ro.fenbeto.pay.R.id.background, 1);
        idMap.put(ro.fenbeto.pay.R.id.subscriptionCardsPager, 2);
        idMap.put(ro.fenbeto.pay.R.id.tabDots, 3);
        idMap.put(ro.fenbeto.pay.R.id.activeOptionInfo, 4);
    }

    public ECPrivateKeyStructure(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, idMap));
    }

    private ECPrivateKeyStructure(BindingComponent component, View view, Object[] objArr) {
        super(component, view, (BasicConstraints) objArr[4], (ImageView) objArr[1], (CardsPager) objArr[2], (DotsIndicator) objArr[3]);
        this.pendingState = -1L;
        androidx.constraintlayout.widget.ConstraintLayout constraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) objArr[0];
        this.rootLayout = constraintlayout;
        // The root's tag is cleared before setRootTag(view) stores the binding, and invalidateAll
        // marks everything dirty so the first pass binds.
        constraintlayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingState = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.pendingState != 0L) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void write() {
        synchronized (this) {
            this.pendingState = 0L;
        }
    }

    @Override
    public boolean write(int i, Object obj, int i2) {
        // Returns false for every id and value, so no variable is accepted by this binding.
        return false;
    }
}
