/*
 * Binds a notification popup's views without binding any data. A static table maps view IDs to
 * slots, the public constructor collects views into a 15-slot array, and the private constructor
 * hands those slots to the superclass. A single dirty flag, guarded by the instance lock, is set
 * during construction and cleared by applyBindings.
 */
package o;

import common.CardLayout;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class NotificationPopupBindingImpl extends NotificationPopupBinding {
    /**
     * Maps each view ID to its slot in the array passed to collectViews; slots 1 to 14 come from
     * this table, and slot 0 has no ID entry here.
     */
    private static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so hasDirtyFlags reports true even before markAllDirty
     * runs.
     */
    private long dirtyFlags = -1;

    static {
        sIdToIndex.put(R.id.close_button_layout, 1);
        sIdToIndex.put(R.id.cvClose, 2);
        sIdToIndex.put(R.id.buttonClose, 3);
        sIdToIndex.put(R.id.main_card_layout, 4);
        sIdToIndex.put(R.id.askForMoneyChatLayout, 5);
        sIdToIndex.put(R.id.constraintLayoutPopupWindow, 6);
        sIdToIndex.put(R.id.notificationPopupTitle, 7);
        sIdToIndex.put(R.id.notificationImageView, 8);
        sIdToIndex.put(R.id.viewFlipper, 9);
        sIdToIndex.put(R.id.indicator, 10);
        sIdToIndex.put(R.id.notificationPopupDetail, 11);
        sIdToIndex.put(R.id.couponCode, 12);
        sIdToIndex.put(R.id.couponCodeButton, 13);
        sIdToIndex.put(R.id.layoutButtons, 14);
    }

    public NotificationPopupBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, collectViews(bindingComponent, root, 15, null, sIdToIndex));
    }

    private NotificationPopupBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so each cast must match the view collected into that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, (CardLayout) bindings[5], (ImageButton) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[12], (LinearLayout) bindings[13], (CardLayout) bindings[2], (IndicatorView) bindings[10], (LinearLayout) bindings[14], (ConstraintLayout) bindings[4], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[7], (ViewFlipper) bindings[9]);
        this.rootLayout.setTag((Object) null);
        attachRoot(root);
        markAllDirty();
    }

    @Override
    public void markAllDirty() {
        synchronized (this) {
            // A single value of 1 is enough, because applyBindings has nothing to bind per flag
            // and only sets the value back to zero.
            this.dirtyFlags = 1;
        }
        requestUpdate();
    }

    @Override
    public boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void applyBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean handleFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }
}
