/*
 * Pending changes are tracked in dirtyBits, and every read or write of it is done under the
 * object's lock. The constructor marks the state dirty and requests a rebind. viewModelsdefault
 * reports true while any bit is set, and write() clears them.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class getExponent1 extends getPrime1 {
    private long dirtyBits;

    @Override
    public boolean write(int id, Object value, int flags) {
        // Returns false for every id, so no variable is accepted through this method.
        return false;
    }

    public getExponent1(getWorkInfosByTag component, View view) {
        // adH_ is given one binding slot. The first binding is cast to TextView and passed to the
        // superclass.
        this(component, view, adH_(component, view, 1, null, null));
    }

    private getExponent1(getWorkInfosByTag component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[0]);
        // The value -1 is only temporary, because the ActivityViewModelLazyKtviewModels2 call at
        // the end of the constructor replaces it with 1.
        this.dirtyBits = -1;
        this.write.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // The flag is set before the rebind request so that the pending state is already
            // visible when that request runs.
            this.dirtyBits = 1;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    public boolean viewModelsdefault() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyBits != 0) {
                pending = true;
            }
            return pending;
        }
    }

    public void write() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
}
