/*
 * Binds a send-money details screen to an amount, an amount hint, a transfer type, a transaction
 * and a continue flag. The constructor takes twelve views by index, with indexes 6–11 coming from
 * VIEW_INDEXES. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views those
 * bits touch. The transfer detail is two-way: edits in the details input are written into the
 * transaction's observable, and a change of that observable sets bit 0x1, so the next pass writes
 * it back into the input.
 */
package o;

import app.AmountInputView;

import shared.AmountFormatter;
import shared.CurrencyCode;
import app.ObservableValue;
import shared.TransferType;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public final class SendMoneyDetailsBinding extends SendMoneyDetailsBaseBinding {
    /**
     * Maps view ids to their index in the views array passed to the private constructor.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Writes the details input's text into the bound transaction's transfer detail; with no
     * transaction or no observable, the edit is not stored.
     */
    private TextChangeListener transferDetailCallback = new TextChangeListener() {
        @Override
        public void onChange() {
            String transferDetailText = SendMoneyDetailsBinding.this.detailsInput.getInputText();
            OutboundTransactionModel transaction = SendMoneyDetailsBinding.this.transaction;
            if (transaction != null) {
                ObservableValue<String> transferDetail = transaction.getTransferDetail();
                if (transferDetail != null) {
                    transferDetail.set(transferDetailText);
                }
            }
        }
    };
    // Bit flags of the bound values that still need to be applied to the views
    private long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.scrollView, 6);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.contentContainer, 7);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.selectedContactsRecyclerView, 8);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.shadowView, 9);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.continueButtonLayout, 10);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.shadowViewBottom, 11);
    }

    private SendMoneyDetailsBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (Button) views[5],
                (RelativeLayout) views[0], (LinearLayout) views[7], (LinearLayout) views[10],
                (AmountInputView) views[2], (TextInputFieldView) views[3],
                (ScrollContainer) views[6],
                (ContactsRecyclerView) views[8],
                (View) views[9], (View) views[11],
                (Toolbar) views[1], (AmountInfoView) views[4]);
        continueButton.setTag(null);
        rootLayout.setTag(null);
        amountInput.setTag(null);
        detailsInput.setTag(null);
        toolbar.setTag(null);
        amountInfoView.setTag(null);
        setRootTag(view);
        // A full invalidation makes the first executeBindings apply every value and the one-time
        // setup.
        invalidateAll();
    }

    public SendMoneyDetailsBinding(BindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 12, null, VIEW_INDEXES));
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so this single bit makes every branch
            // run on the next pass.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * @return true if any bound value still has to be applied to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the all-bits value the field starts
            // with.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAmountValue(BigDecimal value) {
        // Dirty bits are 0x2 for the amount, 0x8 for the transfer type, 0x10 for the transaction,
        // 0x20 for the continue flag, 0x40 for the hint and 0x1 for the transfer detail
        // observable; only the flag update is synchronized.
        this.amountValue = value;
        synchronized (this) {
            this.dirtyFlags = (dirtyFlags | 0x2L);
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    @Override
    public void setTransferType(TransferType value) {
        this.transferType = value;
        synchronized (this) {
            this.dirtyFlags = (dirtyFlags | 0x8L);
        }
        notifyPropertyChanged(590);
        super.requestRebind();
    }

    @Override
    public void setTransaction(OutboundTransactionModel value) {
        this.transaction = value;
        synchronized (this) {
            this.dirtyFlags = (dirtyFlags | 0x10L);
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    public void setContinueEnabled(boolean value) {
        this.continueEnabled = value;
        synchronized (this) {
            this.dirtyFlags = (dirtyFlags | 0x20L);
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void setAmountHint(String value) {
        this.amountHint = value;
        synchronized (this) {
            this.dirtyFlags = (dirtyFlags | 0x40L);
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the transfer detail observable registered by executeBindings; changes
        // in any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return markDirty((ObservableValue) object, fieldId);
        }
        return false;
    }

    private boolean markDirty(ObservableValue object, int fieldId) {
        // Only a change of the whole observable (id 0) marks the transfer detail dirty
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 0x1L);
            }
            // Returning true reports that a binding became dirty.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter called during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        final BigDecimal amountValue = this.amountValue;
        final TransferType transferType = this.transferType;
        final OutboundTransactionModel transaction = this.transaction;
        final boolean continueEnabled = this.continueEnabled;
        final String amountHint = this.amountHint;

        String formattedAmount = null;
        // Each mask combines a value's own bit with 0x80: after only setTransaction (0x10), just
        // the 0x91 and 0x90 branches run, refreshing amount, currency and transfer detail while
        // the label, hint and button stay untouched.
        if ((dirtyFlags & 0x82L) != 0) {
            formattedAmount = AmountFormatter.format(amountValue);
        }
        boolean isSendMoney = false;
        String amountLabel = null;
        if ((dirtyFlags & 0x88L) != 0) {
            isSendMoney = transferType == TransferType.SEND_MONEY;
            if ((dirtyFlags & 0x88L) != 0) {
                if (isSendMoney) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Only SEND_MONEY selects the total amount label; any other type, including null,
            // shows the requested amount label.
            if (isSendMoney) {
                amountLabel = amountInfoView.getResources().getString(ro.fenbeto.pay.R.string.total_amount_label);
            } else {
                amountLabel = amountInfoView.getResources().getString(ro.fenbeto.pay.R.string.requested_amount_label);
            }
        }
        String amountText = null;
        CurrencyCode currency = null;
        String currencyName = null;
        String currencyText = null;
        String transferDetailText = null;
        ObservableValue<String> transferDetail = null;
        // The transfer detail is read again when the observable changed (0x1), the transaction
        // changed (0x10) or on full invalidation.
        if ((dirtyFlags & 0x91L) != 0) {

            if ((dirtyFlags & 0x90L) != 0) {
                // A null transaction or currency leaves the amount and currency strings null, and
                // they are written to the views as null.
                if (transaction != null) {
                    amountText = transaction.getAmount();
                    currency = transaction.getCurrency();
                }

                if (currency != null) {
                    currencyName = currency.name();
                    currencyText = currency.toString();
                }
            }
            if (transaction != null) {
                transferDetail = transaction.getTransferDetail();
            }
            // Registration slot 0 moves to the current transaction's observable, so onFieldChange
            // follows whichever transaction is bound.
            updateRegistration(0, transferDetail);

            if (transferDetail != null) {
                transferDetailText = transferDetail.get();
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.continueButton.setEnabled(continueEnabled);
        }
        // One-time setup that runs only on full invalidation: the button text, IME option, details
        // hint, text change listener, input type, a 100-character cap and the toolbar title.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindings.setText(this.continueButton,
                    continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_label)
            );
            this.amountInput.setImeOptions(5);
            this.detailsInput.setHintText(
                    detailsInput.getResources().getString(ro.fenbeto.pay.R.string.send_money_details_screen_edit_details_hint)
            );
            InputBindings.setTextChangeListener(this.detailsInput, transferDetailCallback);
            this.detailsInput.setInputType(16385);
            this.detailsInput.setMaxInputLength(100);
            this.toolbar.setTitle(
                    toolbar.getResources().getString(ro.fenbeto.pay.R.string.send_money_details_screen_title)
            );
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.amountInput.setAmount(amountText);
            this.amountInput.setCurrency(currencyName);
            InfoViewBindings.setCurrencyText(this.amountInfoView, currencyText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.amountInput.setHintText(amountHint);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.detailsInput.setInputText(transferDetailText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            InfoViewBindings.setLabelText(this.amountInfoView, amountLabel);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            InfoViewBindings.setAmountText(this.amountInfoView, formattedAmount);
        }
    }
}
