/*
 * Binds the card-process header layout. It looks up the header image, close button, spacer and
 * Lottie animation once and hands them to the base class as fields, but binds no data values to
 * them. A single dirty bit stands for "everything": invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings only clears it because there is nothing to push into the views.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import com.airbnb.lottie.LottieAnimationView;
import shared.BindingComponent;

public final class CardProcessHeaderBindingImpl extends CardProcessHeaderBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns. The private constructor reads
     * slots 1 to 4 back with matching casts, so a slot number changed here must also change there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardProcessHeader, 1);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardProcessCloseBtn, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardProcessHeaderSpace, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.creditCardProcessAnimation, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because the flags
            // start at -1 and the constructor's invalidateAll leaves 0x1.
            return mDirtyFlags != 0;
        }
    }
    public CardProcessHeaderBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardProcessHeaderBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[1]
            , (Space) bindings[3]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): all
