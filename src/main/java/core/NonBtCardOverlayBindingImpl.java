/*
 * Binds a card overlay layout that has no bound variables. The static map gives each of eight view
 * ids a slot in a nine-slot bindings array, with slot 0 as the root; the public constructor fills
 * that array through mapBindings and passes the typed views to the superclass. dirtyFlags is read
 * and written under the instance lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it.
 */
package core;

import shared.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class NonBtCardOverlayBindingImpl extends NonBtCardOverlayBinding {
    /**
     * Maps view ids to slots 1 to 8 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so that hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nonBTCardOverlayTitle, 1);
        viewsWithIds.put(R.id.nonBtCardImage, 2);
        viewsWithIds.put(R.id.firstBulletContainer, 3);
        viewsWithIds.put(R.id.firstBullet, 4);
        viewsWithIds.put(R.id.firstBulletText, 5);
        viewsWithIds.put(R.id.secondBulletContainer, 6);
        viewsWithIds.put(R.id.secondBullet, 7);
        viewsWithIds.put(R.id.secondBulletText, 8);
    }

    public NonBtCardOverlayBindingImpl(BindingComponent bindingComponent, View view) {
        // The 9 covers the root in slot 0 plus the eight views in the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private NonBtCardOverlayBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8], (ConstraintLayout) bindings[0]);
        // Starts with every bit set, so the binding counts as dirty before invalidateAll runs.
        this.dirtyFlags = -1L;
        // Clears the root view's tag before setRootTag tags the view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
