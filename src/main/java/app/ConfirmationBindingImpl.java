/*
 * Binds a confirmation layout that holds no variables: a root ConstraintLayout, an animation view,
 * a description text and two buttons. The constructors map these views, tag the root and mark the
 * binding dirty, and executeBindings only clears the dirty flags, because there is nothing to push
 * into the views.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

public final class ConfirmationBindingImpl extends ConfirmationBinding {

    /**
     * Maps view ids to their slots in the bindings array that the private constructor casts: 1
     * animation, 2 description, 3 share button, 4 acknowledge button. Slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ConfirmationBindingImpl(BindingComponent dataBindingComponent, View root) {
        // mapBindings fills five slots, 0 to 4, which matches the five casts in the private
        // constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Any non-zero flag counts as pending. That includes the starting -1, although the
            // constructor's invalidateAll call replaces it with 1.
            z = j != 0;
        }
        return z;
    }

    private ConfirmationBindingImpl(BindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (Button) bindings[4], (LottieAnimationView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmationAnimation, 1);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.descriptionTv, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.shareButton, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.acknowledgeButton, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
}
