/*
 * Binds a root view to two child views, a LinearLayout and an RSACoreEngine, and pushes a stored
 * RC564Engine into the RSACoreEngine view. Bit 0x1 of mDirtyFlags marks a new engine, and bit 0x2
 * marks a full rebind. Setting the engine or requesting a rebind marks bits under the object lock.
 * write() then takes and clears the bits and calls InvMixColumn.read when either is set.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public final class CardLayoutBinding extends NaccacheSternEngine {

    private long mDirtyFlags;

    public CardLayoutBinding(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 2, null, null));
    }
    /**
     * The array from adH_ is unpacked by index: slot 0 is the LinearLayout and slot 1 is the
     * RSACoreEngine view.
     */
    private CardLayoutBinding(getWorkInfosByTag bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[0]
                , (RSACoreEngine) bindings[1]
        );
        // With every bit set, nothing reads as clean before the rebind request below replaces the
        // flags with 0x2.
        mDirtyFlags = -1L;
        this.write.setTag(null);
        this.ActivityViewModelLazyKtviewModels1.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are dropped, but 0x2 alone makes
            // write() apply the engine anyway.
            mDirtyFlags = 0x2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void read(RC564Engine engine) {
        // The field is stored before the bit is marked, so the next write() reads the new engine.
        this.IconCompatParcelizer = engine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // updated marks them again for the next pass.
            mDirtyFlags = 0;
        }
        RC564Engine engine = this.IconCompatParcelizer;
        // The mask 0x3 covers the engine bit and the rebind bit. After read(engine) the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the view is updated.
        if ((dirtyFlags & 0x3) != 0) {
            InvMixColumn.read(this.ActivityViewModelLazyKtviewModels1, engine);
        }
    }
    @Override
    public boolean write(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            default:
                return false;
        }
    }
}
