/*
 * Binds a popup layout: the constructor maps the inflated view tree into a 13-slot array using the
 * id table, passes the slots to the superclass as typed views, then marks everything dirty. A
 * single dirty-flag field, guarded by the instance lock, tracks pending work; invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

public final class PopupBinding extends BasePopupBinding  {

    /**
     * Maps layout view ids to slot indices in the bindings array; slot 0, which holds the
     * CoordinatorLayout, has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.closeCardView, 1);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.closeButton, 2);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.popupCardView, 3);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.popupLayout, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.popupTitle, 5);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.popupImageView, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.viewFlipper, 7);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.indicator, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.popupSubTitle, 9);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.open_ended_input_layout, 10);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.open_ended_input_edit_text, 11);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.in_app_open_ended_submit_btn, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so a binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    
    public PopupBinding(BindingComponent bindingComponent, View root) {
        // 13 is the table's highest index, 12, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PopupBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the id table, e.g. index 2 is the
        // close button as an ImageButton.
        super(bindingComponent, root, (android.widget.ImageButton) bindings[2]
            , (PopupCardView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (PageIndicator) bindings[8]
            , (OpenEndedEditText) bindings[11]
            , (OpenEndedInputLayout) bindings[10]
            , (PopupCardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (ViewFlipper) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
