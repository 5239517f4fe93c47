/*
 * Binding class that keeps a toolbar's title in step with the title field through a dirty-bit
 * mask. setTitle and invalidateAll mark bits and request a rebind; executePendingBindings takes
 * and clears the mask under the lock, then applies the title outside it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class takeLastWhile extends take {
    /**
     * Bit 0x1 marks a title change and 0x2 a full invalidation; starting at -1 sets every bit.
     */
    private long dirtyFlags = -1;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Maps the container's id to slot 2 of the three-slot array that mapBindings fills.
        viewsWithIds.put(ro.fenbeto.pay.R.id.prefsContainer, 2);
    }
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // indicate eventual value invalidations
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public takeLastWhile(getWorkInfosByTag tag, View root) {
        this(tag, root, mapBindings(tag, root, 3, null, viewsWithIds));
    }

    private takeLastWhile(getWorkInfosByTag tag, View root,
        Object[] eventResult) {
        // Slot 0 holds the root LinearLayout, slot 1 the toolbar and slot 2 the container.
        super(tag, root, (android.widget.FrameLayout) eventResult[2],
            (androidx.appcompat.widget.Toolbar) eventResult[1]
        );
        this.rootLayout = (LinearLayout) eventResult[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int view, Object viewId,
        int nonSuspendHandler) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executePendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Either bit updates the toolbar: after setTitle the mask is 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
}
