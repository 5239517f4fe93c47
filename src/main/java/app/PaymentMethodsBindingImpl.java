/*
 * Fills the payment-methods screen with fixed strings: the toolbar title and the title, prefix and
 * subtitle of two settings rows. There are no setters, so the single dirty bit, 0x1, is set at
 * construction and by ActivityViewModelLazyKtviewModels2. write() applies every string when that
 * bit is pending.
 */
package app;

import android.view.View;

import o.getWorkInfosByTag;
import ro.fenbeto.pay.R;

public final class PaymentMethodsBindingImpl extends PaymentMethodsBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodsBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // Four slots with no id map: 0 is the root layout, 1 the toolbar, 2 unlockAndPayRow and 3
        // payFromAppOnlyRow.
        this(bindingComponent, root, adH_(bindingComponent, root, 4, null, null));
    }

    private PaymentMethodsBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SettingsRowView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (SettingsRowView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payFromAppOnlyRow.setTag(null);
        this.paymentMethodsToolbar.setTag(null);
        this.unlockAndPayRow.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock means a rebind requested while write() runs
        // stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All seven texts come from string resources and are rewritten together on each pass;
        // there is no partial update.
        if ((dirtyFlags & 0x1L) != 0) {
            this.payFromAppOnlyRow.setSubTitle(this.payFromAppOnlyRow.getResources().getString(R.string.settings_payment_method_pay_from_app_only_subtitle));
            this.payFromAppOnlyRow.setTitle(this.payFromAppOnlyRow.getResources().getString(R.string.settings_payment_method_pay_from_app_only_title));
            this.payFromAppOnlyRow.setTitlePrefix(this.payFromAppOnlyRow.getResources().getString(R.string.settings_payment_method_pay_from_app_only_title_prefix));
            this.paymentMethodsToolbar.setTitle(this.paymentMethodsToolbar.getResources().getString(R.string.settings_payment_methods_title));
            this.unlockAndPayRow.setSubTitle(this.unlockAndPayRow.getResources().getString(R.string.settings_payment_method_unlock_and_pay_subtitle));
            this.unlockAndPayRow.setTitle(this.unlockAndPayRow.getResources().getString(R.string.settings_payment_method_unlock_and_pay_title));
            this.unlockAndPayRow.setTitlePrefix(this.unlockAndPayRow.getResources().getString(R.string.settings_payment_method_unlock_and_pay_title_prefix));
        }
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
