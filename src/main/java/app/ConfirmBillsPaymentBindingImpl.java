/*
 * Binds the bills payment confirmation screen's views to three inputs: a BigDecimal amount, an
 * observable flag that enables the confirm button, and a boolean that shows the progress bar. Each
 * setter stores its value, sets a dirty bit, notifies the property change and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and updates only the views
 * whose bits are set. Bit 8 belongs to every mask tested there, so a pass after invalidateAll
 * rebinds every view, including the text, dimension and drawable values loaded from resources.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;

import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;
import shared.AmountFormatter;

public final class ConfirmBillsPaymentBindingImpl extends ConfirmBillsPaymentBinding {
    /**
     * Maps the layout ids of views without binding expressions to slots 9–13 of the array that
     * mapBindings fills.
     */
    private static final SparseIntArray VIEW_IDS;
    // Dirty bits: 1 = confirmEnabled, 2 = amount, 4 = showProgress, 8 = static resources
    private long dirtyFlags;
    /**
     * Root and progress views have no getter in the base binding, so they are kept here.
     */
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or field change until the next executeBindings clears the bits.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 appears in every mask tested in executeBindings, so this one bit makes the
            // next pass rebind every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 is tracked, which is the confirmEnabled observable registered in
        // setConfirmEnabled; other ids report no change.
        if (i != 0) {
            return false;
        }
        ObservableValue observable = (ObservableValue) obj;
        return onChangeEnabledLiveData(i2);
    }

    private boolean onChangeEnabledLiveData(int i) {
        // Only change id 0 sets the enabled bit, and returning true signals that a rebind is
        // needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    @Override
    public void setConfirmEnabled(ObservableValue<Boolean> confirmEnabled) {
        // Registering under field id 0 routes later changes of this observable to onFieldChange.
        updateRegistration(0, confirmEnabled);
        this.confirmEnabled = confirmEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(boolean z) {
        this.showProgress = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    static {
        // Slots 0–8 hold the bound views, which mapBindings finds by tag; these five are found by
        // id instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 9);
        VIEW_IDS.put(R.id.billsRecyclerView, 10);
        VIEW_IDS.put(R.id.confirmBtnContainer, 11);
        VIEW_IDS.put(R.id.startMargin, 12);
        VIEW_IDS.put(R.id.endMargin, 13);
    }

    public ConfirmBillsPaymentBindingImpl(BindingComponent bindingComponent, View view) {
        // 14 is the slot count, covering indices 0 through 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    private ConfirmBillsPaymentBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BillsRecyclerView) objArr[10], (ConstraintLayout) objArr[11], (Button) objArr[7], (TextView) objArr[6], (Guideline) objArr[13], (CardPickerView) objArr[2], (ShadowScrollView) objArr[1], (Guideline) objArr[12], (TextView) objArr[3], (Toolbar) objArr[9], (TextView) objArr[4], (TextView) objArr[5]);
        // -1 sets every bit, but invalidateAll below overwrites it with 8, which still rebinds
        // everything.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.currencyText.setTag(null);
        this.cardPicker.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[8];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.shadowContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.totalAmountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Boolean noValue = null;
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BigDecimal amount = this.amount;
        ObservableValue<Boolean> confirmEnabled = this.confirmEnabled;
        boolean showProgress = this.showProgress;
        // 0xa is the amount bit 2 or the static bit 8; for example, flags 4 gives 0xa & 4 = 0, so
        // formatting is skipped.
        long amountChanged = 0xaL & flags;
        String formattedAmount = amountChanged != 0L ? AmountFormatter.format(amount) : null;
        long enabledChanged = 9L & flags;
        boolean enabled = enabledChanged != 0L
                ? safeUnbox(confirmEnabled != null ? confirmEnabled.get() : noValue) : false;
        if (enabledChanged != 0L) {
            this.confirmButton.setEnabled(enabled);
        }
        if ((8L & flags) != 0L) {
            // Resource-based values, bound only after invalidateAll()
            TextBindings.setText(this.confirmButton,
                    this.confirmButton.getResources()
                    .getString(R.string.pago_confirm_multiple_bill_payment_button));
            TextBindings.setText(this.currencyText, this.currencyText.getResources().getString(R.string.ron));
            this.cardPicker.setViewPagerHeight(this.cardPicker.getResources()
                    .getDimension(R.dimen.view_payment_card_height));
            CardPickerBindings.bindTitle(this.cardPicker,
                    this.cardPicker.getResources()
                    .getString(R.string.pago_confirm_bill_payment_pick_card), 0);
            this.shadowContainer.setShadowBottom(Drawables.getDrawable(this.shadowContainer.getContext(),
                    R.drawable.shadow_bottom_to_up));
            this.shadowContainer.setShadowTop(Drawables.getDrawable(this.shadowContainer.getContext(),
                    R.drawable.shadow_top_to_bottom));
            TextBindings.setText(this.subtitleText,
                    this.subtitleText.getResources()
                    .getString(R.string.pago_confirm_multiple_bills_payment_subtitle));
            TextBindings.setText(this.totalAmountLabel,
                    this.totalAmountLabel.getResources()
                    .getString(R.string.pago_confirm_multiple_bills_total_amount));
        }
        // 0xc is the showProgress bit 4 or the static bit 8; flags 1 gives 0, so visibility is
        // left alone.
        if ((0xcL & flags) != 0L) {
            ViewBindingAdapters.setVisible(this.progressBar, showProgress);
        }
        if (amountChanged != 0L) {
            TextBindings.setText(this.totalAmountText, formattedAmount);
        }
    }
}
