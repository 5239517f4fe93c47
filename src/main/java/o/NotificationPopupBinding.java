/*
 * Binds the notification popup layout. The public constructor looks up 17 view slots through
 * mapBindings using the VIEW_IDS table, casts each slot to its view type for the base binding,
 * then marks the binding dirty and binds at once. A long of dirty flags, guarded by the instance
 * lock, records whether bindings are pending. clearDirtyFlags zeroes it, and invalidateAll sets it
 * and runs executeBindings again.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class NotificationPopupBinding extends BaseBinding {
    // View id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a binding is pending; every read and write happens under the instance lock.
     */
    private long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        NotificationPopupBinding.VIEW_IDS.put(R.id.close_button_layout, 1);
        NotificationPopupBinding.VIEW_IDS.put(R.id.btn_close_area, 2);
        NotificationPopupBinding.VIEW_IDS.put(R.id.buttonClose, 3);
        NotificationPopupBinding.VIEW_IDS.put(R.id.main_card_layout, 4);
        NotificationPopupBinding.VIEW_IDS.put(R.id.askForMoneyChatLayout, 5);
        NotificationPopupBinding.VIEW_IDS.put(R.id.constraintLayoutPopupWindow, 6);
        NotificationPopupBinding.VIEW_IDS.put(R.id.notificationPopupTitle, 7);
        NotificationPopupBinding.VIEW_IDS.put(R.id.notificationImageView, 8);
        NotificationPopupBinding.VIEW_IDS.put(R.id.viewFlipper, 9);
        NotificationPopupBinding.VIEW_IDS.put(R.id.indicator, 10);
        NotificationPopupBinding.VIEW_IDS.put(R.id.notificationPopupSubTitle, 11);
        NotificationPopupBinding.VIEW_IDS.put(R.id.layoutSurveyButtons, 12);
        NotificationPopupBinding.VIEW_IDS.put(R.id.in_app_survey_free_text_question, 13);
        NotificationPopupBinding.VIEW_IDS.put(R.id.in_app_survey_free_text_field, 14);
        NotificationPopupBinding.VIEW_IDS.put(R.id.in_app_survey_free_text_input, 15);
        NotificationPopupBinding.VIEW_IDS.put(R.id.in_app_survey_submit_btn, 16);
    }

    public NotificationPopupBinding(final BindingComponent bindingComponent, final View view) {
        // The slot count of 17 covers indices 0 to 16, one more than the highest index stored in
        // VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, NotificationPopupBinding.VIEW_IDS));
    }

    private NotificationPopupBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Each cast must match the view type found at that slot index, so a layout change that
        // alters a view's type throws ClassCastException here.
        super(bindingComponent, view, (CustomView)array[5], (CustomView)array[2], (ImageButton)array[3], (ConstraintLayout)array[1], (ConstraintLayout)array[6], (LinearLayout)array[0], (SurveyEditText)array[14], (SurveyTextInput)array[15], (TextView)array[13], (Button)array[16], (PageIndicator)array[10], (LinearLayout)array[12], (ConstraintLayout)array[4], (ImageView)array[8], (TextView)array[11], (TextView)array[7], (ViewFlipper)array[9]);
        // Starts with every bit set, but invalidateAll below replaces this with 1 before binding.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Binding runs inside the constructor, so the views are populated before the binding is
        // returned.
        this.invalidateAll();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings is called after the lock is released, so the lock is not held while
            // views are updated.
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
