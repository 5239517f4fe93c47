/*
 * Binds a title string into a layout made of a RelativeLayout root and a Toolbar, and tracks
 * pending changes as bits in mDirtyFlags. Each setter stores its value, ORs in its own bit, sends
 * a property-change notification and then calls the superclass's
 * ActivityViewModelLazyKtviewModels1. write() takes and clears the bits under the lock, and sets
 * the toolbar title only when bit 0x1 or the title bit 0x8 is present.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;
import android.util.SparseIntArray;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public ToolbarBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Slot 0 of the two-slot array is the root layout and slot 1 is the toolbar, as the casts
        // in the next constructor show.
        this(bindingComponent, root, adH_(bindingComponent, root, 2, null, null));
    }
    private ToolbarBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mToolbar.setTag(null);
        RemoteActionCompatParcelizer(root);
        // Replaces the all-ones starting flags with 0x1, so the first write() sets the title.
        ActivityViewModelLazyKtviewModels2();
    }


    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                // 0x1 requests a full pass; the title setter adds 0x8, so the title is written on
                // the first pass, on each full rebind and whenever it is set.
                mDirtyFlags = 0x1L;
        }
        ActivityViewModelLazyKtviewModels1();
    }


    @Override
    public boolean viewModelsdefault() {
        // Reads the flags under the same lock the setters and write() use, so it returns true
        // while any bit is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the view
        // update adds its bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        // Example: after only setTitle the bits are 0x8, and 0x8 & 0x9 is nonzero, so the title is
        // written; after only setHint they are 0x10, 0x10 & 0x9 is 0, and the toolbar is left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // Uses the bound title, or this resource string while no title has been set.
                title = (mTitle != null ? mTitle : mToolbar.getResources().getString(ro.fenbeto.pay.R.string.empty));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mToolbar.setTitle(title);
        }
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @Override
    public void setTextValue(final String mTextValue) {
        this.mTextValue = mTextValue;
        synchronized (this) {
            // Bit 0x1 is also the full-pass bit, so setting this value makes the next write() set
            // the toolbar title again.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(135);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setSecondText(final String mSecondText) {
        this.mSecondText = mSecondText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(477);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setEnabled(final boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(342);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setHint(final String mHint) {
        this.mHint = mHint;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(186);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setShowing(final boolean mShowing) {
        this.mShowing = mShowing;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }
}
