/*
 * Binds the owned-cards layout: one dirty flag, guarded by this object's lock, decides when the
 * confirm text is filled from a string resource. ActivityViewModelLazyKtviewModels2 sets the flag,
 * viewModelsdefault reports it, and write() clears it and sets the text once.
 */
package o;

import android.view.View;

public final class OwnedCardsBinding extends OwnedCardsBindingBase {
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array is the view with this id, cast to the cardsAdapter type;
        // slots 0 and 1 hold the root layout and the confirm text.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.cardsRecyclerView, 2);
    }
    
    // bit 0: the confirm text still has to be bound
    private long mDirtyFlags = -1L;
    
    private final android.widget.RelativeLayout rootLayout;
    
    public OwnedCardsBinding(getWorkInfosByTag bindingComponent, View root) {
        // The 3 matches the slots 0 to 2 that the private constructor reads.
        this(bindingComponent, root, adH_(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OwnedCardsBinding(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (UIEventOnFragmentResultOnNfcFlowResult) bindings[2]
            , (ConfirmTextView) bindings[1]
            );
        this.confirmText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }
    
    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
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
        // Reading and clearing the flags in one locked step keeps any flag set after this point
        // for the next write() instead of wiping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                dependencies.adR_(this.confirmText, this.confirmText.getResources().getString(ro.fenbeto.pay.R.string.biometrics_enroll_owned_cards_confirm));
        }
    }
}
