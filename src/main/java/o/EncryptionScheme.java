/*
 * Data binding for a location item layout. A static table maps three view ids to slots 1 to 3 of
 * the array built by mapBindings, with slot 0 the root. The views are passed to the superclass.
 * dirtyFlags tracks pending changes under the instance lock, but there are no bound expressions to
 * evaluate.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class EncryptionScheme extends LocationItemBinding {
    /**
     * Maps view ids to indexes in the four-slot array that mapBindings fills.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private long dirtyFlags = -1;
    private final BindingRootView tagView;

    static {
        idToIndex.put(ro.fenbeto.pay.R.id.locationIcon, 1);
        idToIndex.put(ro.fenbeto.pay.R.id.locationTitle, 2);
        idToIndex.put(ro.fenbeto.pay.R.id.locationAddress, 3);
    }

    public EncryptionScheme(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, idToIndex));
    }

    private EncryptionScheme(BindingComponent component, View view, Object[] views) {
        // Superclass order: views[3], views[1], views[2], which by the id table are the address,
        // icon and title views.
        super(component, view, (View) views[3], (ImageView) views[1], (View) views[2]);
        this.tagView = (BindingRootView) views[0];
        this.tagView.setTag(null);
        attachRootView(view);
        // dirtyFlags starts at -1; this sets it to 1 and schedules the first binding pass.
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void applyPendingChanges() {
        synchronized (this) {
            // With no expressions bound, executing the bindings only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChanged(int fieldId, Object object, int changeId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }
}
