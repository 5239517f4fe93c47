/*
 * Binds a header row whose layout carries no bound variables. The view-id table puts the icon,
 * title and subtitle views into slots 1 to 3 of a four-slot array, with the root layout in slot 0,
 * and all four go to the superclass. The dirty bits only mark that a first pass is pending, and
 * executeBindings clears them without touching any view.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import ro.fenbeto.pay.R;

public final class HeaderItemBinding extends AbstractHeaderItemBinding {

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(lib.ui.R.id.icon, 1);
        viewIdToIndex.put(lib.ui.R.id.title, 2);
        viewIdToIndex.put(R.id.subtitle, 3);
    }

    public HeaderItemBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, HeaderItemBinding.viewIdToIndex));
    }

    private HeaderItemBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[1], (HeaderLayout) bindings[0], (View) bindings[3], (View) bindings[2]);
        this.layout.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit used, because no setter adds another.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }
}
