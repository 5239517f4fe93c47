/*
 * Binding for a layout whose only referenced child is the payment-card image, found by its view
 * id. It has one dirty bit for the initial pass. write() just clears the mask and pushes no values
 * into views, so viewModelsdefault() turns false after the first write().
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import o.getWorkInfosByTag;
import ro.fenbeto.pay.R;

public final class DocumentFeatures extends DocumentPartsAnnotationsBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card image sits in slot 1 of a two-slot array, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.paymentCardFront, 1);
    }
    // pending-change bits: 0x1 initial binding
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocumentFeatures(getWorkInfosByTag bindingComponent, View root) {
        this(bindingComponent, root, adH_(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DocumentFeatures(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Clearing the mask under the lock is the whole pass, since this binding holds no values to
     * apply.
     */
    @Override
    public void write() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
