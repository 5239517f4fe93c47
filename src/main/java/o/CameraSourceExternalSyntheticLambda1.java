/*
 * Concrete binding for a layout whose FrameLayout root is at binding index 0 and whose ImageView,
 * registered under R.id.backgroundMain, is at index 1. One flag word tracks pending work:
 * invalidation sets it to 1 and calls ActivityViewModelLazyKtviewModels1, the pending check
 * reports any nonzero value, and write() resets it to 0. The variable-setter overload always
 * returns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class CameraSourceExternalSyntheticLambda1 extends stopVideo {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final FrameLayout frameLayout;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until write() first clears it.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        // All reads and writes of the flag are synchronized on this, so setting, checking and
        // clearing stay consistent across threads.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void write() {
        synchronized(this) {
            // Only the flag is reset; no view is updated here.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean write(int index, Object value, int flags) {
        return false;
    }
    public CameraSourceExternalSyntheticLambda1(getWorkInfosByTag bindingComponent, View root) {
        // adH_ is given 2 as the view count. VIEWS_WITH_IDS maps the backgroundMain id to index 1,
        // matching the ImageView cast below, while index 0 holds the root FrameLayout.
        this(bindingComponent, root, adH_(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private CameraSourceExternalSyntheticLambda1(getWorkInfosByTag _bindingComponent, View _root,Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        RemoteActionCompatParcelizer(_root);
        // Called last, after all fields are set, so the new binding starts marked dirty.
        ActivityViewModelLazyKtviewModels2();
    }

    static {
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.backgroundMain, 1);
    }
}
