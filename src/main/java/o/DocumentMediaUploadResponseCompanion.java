/*
 * Binds a stepper item whose background view shows a yellow drawable when the selected flag is
 * true and a gray one otherwise. setSelected stores the Boolean, sets dirty bit 1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and sets the background when
 * bit 1 or the full-refresh bit 2 is set.
 */
package o;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class DocumentMediaUploadResponseCompanion extends StepperItemBinding {
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final View backgroundView;

    @Override
    public void executeBindings() {
        long flags;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        if ((flags & 3) != 0) {
            boolean isTrue = BindingBase.isTrue(selected);
            // Bits 8 and 4 only record the branch that was taken. Mask 3 below ignores them, so
            // they have no later effect in this method.
            if ((flags & 3) != 0) {
                if (isTrue) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // Example: setSelected(true) gives flags of 1, and 1 & 3 is nonzero, so the yellow
            // drawable is loaded. setSelected(false) loads the gray one instead.
            if (isTrue) {
                drawable = Drawables.loadDrawable(this.backgroundView.getContext(), ro.fenbeto.pay.R.drawable.yellow_stepper_item);
            } else {
                drawable = Drawables.loadDrawable(this.backgroundView.getContext(), ro.fenbeto.pay.R.drawable.gray_stepper_item);
            }
        } else {
            // drawable stays null here but is never applied, because the check below uses the same
            // mask 3.
            drawable = null;
        }
        if ((flags & 3) != 0) {
            WorkQuery.setViewBackground(this.backgroundView, drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public DocumentMediaUploadResponseCompanion(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private DocumentMediaUploadResponseCompanion(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // The value is -1 until invalidateAll sets it to 2, so the first pass applies a
        // background.
        this.dirtyFlags = -1L;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 1 is the view that receives the background drawable, and slot 0 is the root layout.
        View view2 = (View) bindings[1];
        this.backgroundView = view2;
        view2.setTag(null);
        bindRootView(view);
        invalidateAll();
    }
}
