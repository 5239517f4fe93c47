/*
 * Binds a connection-result layout with an animation, a title, a subtitle and a confirm button,
 * none driven by data variables. The constructor locates five views, four by id through
 * sViewsWithIds and the root at slot 0, passes them to CrlUrlBase and calls invalidateAll, which
 * sets bit 1 and requests a rebind; executeBindings only clears that bit.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import com.airbnb.lottie.LottieAnimationView;

public final class CrlTimeBinding extends CrlUrlBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Indices match the casts in the private constructor: slot 2 becomes connectionTitle and
        // slot 3 connectionSubtitle, passed in that swapped order, while R.id.confirmText at 4 is
        // cast to Button for confirmButton.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.connectionTitle, 2);
        sViewsWithIds.put(R.id.connectionSubtitle, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        return false;
    }

    public CrlTimeBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CrlTimeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[1], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
