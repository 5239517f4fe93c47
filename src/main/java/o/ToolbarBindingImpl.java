package o;

import android.view.View;
import android.widget.RelativeLayout;

public final class ToolbarBindingImpl extends ToolbarBinding {

    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mRoot;

    public ToolbarBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Two slots: the root layout at 0 and the toolbar at 1.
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
        ActivityViewModelLazyKtviewModels2();
    }


    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                // 0x1 is the only bit. With no setters it is set only here, so the title is
                // written on the first pass and on each full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a request made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        if ((dirtyFlags & 0x1L) != 0) {

                // Replaces any title the toolbar had with this resource string.
                title = (mToolbar.getResources().getString(ro.fenbeto.pay.R.string.empty));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mToolbar.setTitle(title);
        }
    }
}
