/*
 * A view binding whose root is a LinearLayout, with one extra view id registered in a static map.
 * It keeps a dirty flag: the constructor and ActivityViewModelLazyKtviewModels2 set it to 1,
 * viewModelsdefault reports whether it is nonzero, and write clears it and binds nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class finallyEnd extends afterInlineCall {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout container;

    @Override
    public boolean write(int i, Object obj, int obj2) {
        return false;
    }

    static {
        idMap.put(ro.fenbeto.pay.R.id.radioButtonCancelReason, 1);
    }

    public finallyEnd(getWorkInfosByTag getworkinfosbytag, View view) {
        // The returned array must hold at least two views. The private constructor takes index 0
        // as the LinearLayout root and index 1 as a getTagNo child.
        this(getworkinfosbytag, view, adH_(getworkinfosbytag, view, 2, null, idMap));
    }

    private finallyEnd(getWorkInfosByTag getworkinfosbytag, View view, Object[] objArr) {
        super(getworkinfosbytag, view, (getTagNo) objArr[1]);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void write() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
