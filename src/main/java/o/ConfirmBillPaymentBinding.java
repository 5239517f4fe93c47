/*
 * Binds a bill-payment confirmation screen from six inputs: card visibility, error, lock, loading,
 * the payment model and an observable processing flag. Each setter stores its value, ORs a bit
 * into dirtyFlags under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose bits are set. Changes inside the observed
 * processing value arrive through onFieldChange and set the same bit as its setter. Bit 256 is set
 * by invalidateAll at construction; it refreshes every view, including the labels, colors and
 * drawables loaded from resources.
 */
package o;

import common.TextViewBindings;

import shared.AmountFormatter;
import app.ObservableValue;

import shared.BindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;

import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel;
import ro.fenbeto.pay.R;

public final class ConfirmBillPaymentBinding extends ConfirmBillPaymentBindingBase {
    // Views without binding expressions, mapped to their index in the bindings array
    private static final SparseIntArray idToIndex;
    /**
     * Bitmask of pending changes: 1 processing, 2 cardVisible, 4 hasError, 8 locked, 16 loading,
     * 32 model, 256 everything. It is read and written only inside synchronized(this) blocks.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ProgressBar loadingProgress;
    /**
     * Receives the top and bottom shadow drawables on a full rebind.
     */
    private final OneOffUIEventFinishFlowError shadowScrollView;
    private final TextView loadingText;

    static {
        // Indices 18 to 25 come after the eighteen expression-bound views (0 to 17) in the 26-slot
        // bindings array that mapBindings fills.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.aliasPayTransferScrollView, 18);
        idToIndex.put(R.id.mainContainer, 19);
        idToIndex.put(R.id.sendMoneyProgressBar, 20);
        idToIndex.put(R.id.bar1, 21);
        idToIndex.put(R.id.bar2, 22);
        idToIndex.put(R.id.bar4, 23);
        idToIndex.put(R.id.amountLayout, 24);
        idToIndex.put(R.id.confirmButtonContainer, 25);
    }

    public ConfirmBillPaymentBinding(BindingComponent bindingComponent, View root) {
        // 26 is the size of the bindings array, and each index must match a cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, idToIndex));
    }

    private ConfirmBillPaymentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes array slots to the base in its parameter order; a wrong index yields a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, (CustomScrollView) bindings[18], (ConstraintLayout) bindings[24], (AmountView) bindings[14], (View) bindings[21], (View) bindings[22], (View) bindings[11], (View) bindings[23], (LabeledValueView) bindings[9], (SummaryCardView) bindings[4], (LabeledValueView) bindings[10], (LabeledValueView) bindings[12], (Button) bindings[16], (FrameLayout) bindings[25], (TextView) bindings[15], (LabeledValueView) bindings[8], (PaymentCardPickerView) bindings[3], (ConstraintLayout) bindings[19], (LinearLayout) bindings[5], (ProgressBar) bindings[20], (Toolbar) bindings[1], (LabeledValueView) bindings[13], (ConstraintLayout) bindings[7]);
        // invalidateAll below overwrites this value straight away and leaves only bit 256 set.
        this.dirtyFlags = -1;
        // Each expression-bound view has its tag cleared.
        this.amountView.setTag(null);
        this.separator.setTag(null);
        this.billNumberText.setTag(null);
        this.summaryCard.setTag(null);
        this.clientNumberText.setTag(null);
        this.taxText.setTag(null);
        this.confirmButton.setTag(null);
        this.currencyText.setTag(null);
        this.payDetailsText.setTag(null);
        this.payCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[17];
        this.loadingProgress.setTag(null);
        this.shadowScrollView = (OneOffUIEventFinishFlowError) bindings[2];
        this.shadowScrollView.setTag(null);
        this.loadingText = (TextView) bindings[6];
        this.loadingText.setTag(null);
        this.errorLayout.setTag(null);
        this.toolbar.setTag(null);
        this.totalPayText.setTag(null);
        this.errorHint.setTag(null);
        setRootTag(root);
        // Schedules the first, full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 256,
            // so this one bit refreshes everything.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCardVisible(boolean cardVisible) {
        this.cardVisible = cardVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(303);
        requestRebind();
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(373);
        requestRebind();
    }

    @Override
    public void setProcessing(ObservableValue<Boolean> processing) {
        // Registers the observable under local field id 0 so that later changes to its value reach
        // onFieldChange with that id.
        updateRegistration(0, (ObservableValue) processing);
        this.processing = processing;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(243);
        requestRebind();
    }

    @Override
    public void setModel(ScannedBillPaymentModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered observable (processing); any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onProcessingChanged((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onProcessingChanged(ObservableValue<Boolean> processing, int fieldId) {
        // Returning true reports that a rebind is needed, and only fieldId 0 sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setter firing during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        boolean cardVisible = this.cardVisible;
        boolean hasError = this.hasError;
        boolean locked = this.locked;
        ObservableValue<Boolean> processing = this.processing;
        boolean loading = this.loading;
        ScannedBillPaymentModel model = this.model;
        int cardVisibility;
        // Bits above 256 are ORed into the local copy to record which branch was taken; of these,
        // only 4096 and 1024 are tested later.
        if ((258 & dirtyFlags) != 0) {
            if ((258 & dirtyFlags) != 0) {
                if (cardVisible) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            if (cardVisible) {
                cardVisibility = 0;
            } else {
                cardVisibility = 8;
            }
        } else {
            // This is a placeholder, applied to the view only when mask 258 matches.
            cardVisibility = 0;
        }
        boolean noError;
        int errorLayoutVisibility;
        int errorHintVisibility;
        // 269 is 256|8|4|1, because the confirm state depends on error, lock and processing. This
        // block therefore runs when any of them changes, even though only hasError is read here.
        if ((269 & dirtyFlags) != 0) {
            if ((260 & dirtyFlags) != 0) {
                if (hasError) {
                    dirtyFlags |= 81920;
                } else {
                    dirtyFlags |= 40960;
                }
            }
            noError = !hasError;
            if ((269 & dirtyFlags) != 0) {
                // Bit 4096 allows processing to be read later, but only when there is no error.
                if (noError) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((260 & dirtyFlags) != 0) {
                // With an error, errorLayout is VISIBLE and errorHint is INVISIBLE (4), which
                // keeps its space. Without one, errorLayout is GONE and the hint is shown.
                if (hasError) {
                    errorLayoutVisibility = 0;
                    errorHintVisibility = 4;
                } else {
                    errorLayoutVisibility = 8;
                    errorHintVisibility = 0;
                }
            } else {
                errorLayoutVisibility = 0;
                errorHintVisibility = 0;
            }
        } else {
            noError = false;
            errorLayoutVisibility = 0;
            errorHintVisibility = 0;
        }
        // 272 is 256|16.
        boolean notLoading = (272 & dirtyFlags) != 0 ? !loading : false;
        String clientNumber;
        boolean hasClientNumber;
        boolean hasCurrency;
        String totalAmountText;
        String currencyName;
        String paymentDetails;
        String billNumber;
        String commissionText;
        // 288 is 256|32. With a null model every value is null, so hasClientNumber and hasCurrency
        // come out false, since TextUtils.isEmpty(null) is true.
        if ((288 & dirtyFlags) != 0) {
            BigDecimal comission;
            BillCurrency currency;
            BigDecimal totalAmount;
            if (model != null) {
                clientNumber = model.getClientNumber();
                billNumber = model.getBillNumber();
                paymentDetails = model.getPaymentDetails();
                currency = model.getCurrency();
                totalAmount = model.getTotalAmount();
                comission = model.getComission();
            } else {
                comission = null;
                clientNumber = null;
                billNumber = null;
                paymentDetails = null;
                currency = null;
                totalAmount = null;
            }
            boolean clientNumberEmpty = TextUtils.isEmpty(clientNumber);
            totalAmountText = AmountFormatter.formatAmount(totalAmount);
            commissionText = AmountFormatter.formatCommission(comission);
            if (currency != null) {
                currencyName = currency.getDisplayName();
            } else {
                currencyName = null;
            }
            boolean currencyEmpty = TextUtils.isEmpty(currencyName);
            hasClientNumber = !clientNumberEmpty;
            hasCurrency = !currencyEmpty;
        } else {
            clientNumber = null;
            hasClientNumber = false;
            hasCurrency = false;
            totalAmountText = null;
            currencyName = null;
            paymentDetails = null;
            billNumber = null;
            commissionText = null;
        }
        boolean confirmAllowed;
        if ((4096 & dirtyFlags) != 0) {
            // processing is read only when bit 4096, meaning no error, is set.
            confirmAllowed = BindingBase.safeUnbox(processing != null ? processing.get() : null);
        } else {
            confirmAllowed = false;
        }
        if ((269 & dirtyFlags) != 0) {
            // Example: hasError false with processing true gives confirmAllowed true and bit 1024.
            // hasError true gives false and bit 512, whatever processing holds.
            if (!noError) {
                confirmAllowed = false;
            }
            if ((269 & dirtyFlags) != 0) {
                if (confirmAllowed) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            confirmAllowed = false;
        }
        // The button is enabled only if allowed and not locked. No error, processing true and
        // locked false gives true; locked true gives false.
        boolean confirmEnabled = (1024 & dirtyFlags) != 0 ? !locked : false;
        long confirmFlags = 269 & dirtyFlags;
        if (confirmFlags == 0 || !confirmAllowed) {
            confirmEnabled = false;
        }
        // The separator's visibility follows the client number, so both hide together when the
        // number is empty.
        if ((288 & dirtyFlags) != 0) {
            this.amountView.setAmount(totalAmountText);
            VisibilityBindingAdapters.setVisible(this.separator, hasClientNumber);
            LabeledValueBindingAdapters.setValue(this.billNumberText, billNumber);
            VisibilityBindingAdapters.setVisible(this.clientNumberText, hasClientNumber);
            LabeledValueBindingAdapters.setValue(this.clientNumberText, clientNumber);
            LabeledValueBindingAdapters.setValue(this.taxText, commissionText);
            LabeledValueBindingAdapters.setCurrency(this.taxText, currencyName);
            VisibilityBindingAdapters.setVisible(this.currencyText, hasCurrency);
            TextViewBindings.setTextIfChanged(this.currencyText, currencyName);
            LabeledValueBindingAdapters.setValue(this.payDetailsText, paymentDetails);
        }
        // Runs only on a full rebind and applies resource labels, colors, dimensions and drawables
        // that no setter changes.
        if ((256 & dirtyFlags) != 0) {
            LabeledValueBindingAdapters.setLabel(this.billNumberText, this.billNumberText.getResources().getString(R.string.pago_confirm_bill_payment_bill_number));
            this.summaryCard.setCardBackgroundColor(getColorFromResource(this.summaryCard, R.color.btWhiteToGreyDark3));
            this.summaryCard.setCardElevation(this.summaryCard.getResources().getDimension(R.dimen.card_view_default_elevation));
            LabeledValueBindingAdapters.setLabel(this.clientNumberText, this.clientNumberText.getResources().getString(R.string.pago_confirm_bill_payment_client_number));
            LabeledValueBindingAdapters.setLabel(this.taxText, this.taxText.getResources().getString(R.string.pago_confirm_bill_payment_tax));
            TextViewBindings.setTextIfChanged(this.confirmButton, this.confirmButton.getResources().getString(R.string.pago_confirm_bill_payment_button));
            LabeledValueBindingAdapters.setLabel(this.payDetailsText, this.payDetailsText.getResources().getString(R.string.pago_confirm_bill_payment_pay_details));
            this.payCard.setViewPagerHeight(this.payCard.getResources().getDimension(R.dimen.view_payment_card_height));
            PaymentCardBindingAdapters.setPickCardText(this.payCard, this.payCard.getResources().getString(R.string.pago_confirm_bill_payment_pick_card), 0);
            this.shadowScrollView.setShadowBottom(DrawableResources.getDrawable(this.shadowScrollView.getContext(), R.drawable.shadow_bottom_to_up));
            this.shadowScrollView.setShadowTop(DrawableResources.getDrawable(this.shadowScrollView.getContext(), R.drawable.shadow_top_to_bottom));
            TextViewBindings.setTextIfChanged(this.loadingText, this.loadingText.getResources().getString(R.string.loading));
            ToolbarBindingAdapters.setupToolbar(this.toolbar);
            LabeledValueBindingAdapters.setLabel(this.totalPayText, this.totalPayText.getResources().getString(R.string.pago_confirm_bill_payment_total_pay));
        }
        // The enabled state is applied whenever bit 1, 4, 8 or 256 is set, using the value
        // computed above.
        if (confirmFlags != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((272 & dirtyFlags) != 0) {
            // For any loading value, exactly one of confirmButton and loadingProgress is shown.
            VisibilityBindingAdapters.setVisible(this.confirmButton, notLoading);
            VisibilityBindingAdapters.setVisible(this.loadingProgress, loading);
        }
        if ((258 & dirtyFlags) != 0) {
            this.payCard.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 260) != 0) {
            this.errorLayout.setVisibility(errorLayoutVisibility);
            this.errorHint.setVisibility(errorHintVisibility);
        }
    }
}
