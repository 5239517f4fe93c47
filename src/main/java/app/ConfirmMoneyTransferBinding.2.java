package app;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import o.dependencies;
import o.getWorkInfosByTag;
import o.getWorkInfosByTagLiveData;
import o.onSaveInstanceState;
import ro.fenbeto.commons.model.OutboundTransactionModel;
import ro.fenbeto.pay.R;

/**
 * Binds the money transfer confirmation screen. Each bindable field owns one bit in dirtyFlags,
 * and write() updates only the views whose bits are set.
 */
public final class ConfirmMoneyTransferBinding extends ConfirmMoneyTransferBindingBase {
    // Views without binding expressions, mapped to their binding indices
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as dirty until the constructor narrows this
     * to the full-rebind bit.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LabeledValueView totalAmountView;
    private final ShadowView shadowView;
    private final FrameLayout loadingContainer;
    private final LinearLayout detailsContainer;
    private final LabeledValueView detailsView;

    static {
        // These views carry no binding expressions. Their indices 14 to 17 place them in the
        // bindings array so the base class can receive them.
        sViewsWithIds.put(R.id.confirmMoneyTransferScrollview, 14);
        sViewsWithIds.put(R.id.confirmMainContainer, 15);
        sViewsWithIds.put(R.id.contactRecyclerView, 16);
        sViewsWithIds.put(R.id.confirmMoneyTransferBtnContainer, 17);
    }

    public ConfirmMoneyTransferBinding(getWorkInfosByTag bindingComponent, View root) {
        // 18 is the length of the bindings array. Indices 0 to 17 are read below, and 14 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, adH_(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ConfirmMoneyTransferBinding(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[13], (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[17], (TransferScrollView) bindings[14],
                (androidx.appcompat.widget.Toolbar) bindings[1], (ContactListView) bindings[16],
                (CardPagerView) bindings[3], (ValueView) bindings[9], (TextView) bindings[11],
                (LinearLayout) bindings[10], (LabeledValueView) bindings[8], (DetailsCardView) bindings[6]);
        this.confirmButton.setTag(null);
        this.toolbar.setTag(null);
        this.cardPager.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalAmountView = (LabeledValueView) bindings[12];
        this.totalAmountView.setTag(null);
        this.shadowView = (ShadowView) bindings[2];
        this.shadowView.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[4];
        this.loadingContainer.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[5];
        this.detailsContainer.setTag(null);
        this.detailsView = (LabeledValueView) bindings[7];
        this.detailsView.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.totalAmountContainer.setTag(null);
        this.currencyView.setTag(null);
        this.detailsCard.setTag(null);
        RemoteActionCompatParcelizer(root);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // 0x8000 is the full-rebind bit. Every mask in write() includes it, so the next pass
            // sets every view, including the static resources bound only under 0x8000.
            this.dirtyFlags = 32768L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Each setter stores its value, sets one dirty bit under the lock, notifies the property and
     * requests a rebind. The bit must match the masks tested in write().
     */
    @Override
    public void setBtCommission(boolean btCommission) {
        this.btCommission = btCommission;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(314);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void isValid(boolean isValid) {
        this.isValid = isValid;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(240);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTotalValid(boolean totalValid) {
        this.totalValid = totalValid;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(357);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setValueText(String valueText) {
        this.valueText = valueText;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(400);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(69);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTransaction(OutboundTransactionModel transaction) {
        this.transaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(430);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setConfirmEnabled(boolean confirmEnabled) {
        this.confirmEnabled = confirmEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(322);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setStatus(StatusObservable status) {
        // status is observed, unlike the plain fields. Local id 2 pairs with case 2 of write(int,
        // Object, int), whose handler sets the same bit 4 as this setter.
        write(2, status);
        this.status = status;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(359);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(107);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * The case numbers are the local field ids passed to write(int, Object) while binding. They
     * must stay aligned with those calls.
     */
    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTransactionCommission((getWorkInfosByTagLiveData) object, fieldId);
            case 1:
                return this.onChangeTransactionTotalAmount((getWorkInfosByTagLiveData) object, fieldId);
            case 2:
                return this.onChangeStatus((StatusObservable) object, fieldId);
            case 3:
                return this.onChangeTransactionTransferDetail((getWorkInfosByTagLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the commission dirty (bit 1). Any other id returns false and sets
     * nothing.
     */
    private boolean onChangeTransactionCommission(getWorkInfosByTagLiveData commission, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionTotalAmount(getWorkInfosByTagLiveData totalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(StatusObservable status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactionTransferDetail(getWorkInfosByTagLiveData transferDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter that runs while binding is in
        // progress sets a fresh bit for the next pass instead of having it erased here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean btCommission = this.btCommission;
        boolean isValid = this.isValid;
        boolean totalValid = this.totalValid;
        String valueText = this.valueText;
        String contentDescription = this.contentDescription;
        int gravity = this.gravity;
        OutboundTransactionModel transaction = this.transaction;
        boolean confirmEnabled = this.confirmEnabled;
        StatusObservable status = this.status;
        BigDecimal amount = this.amount;
        // Each mask pairs a field's dirty bit with 0x8000, so a full rebind recomputes every
        // value. Here 0x8010 covers btCommission (0x10).
        long btCommissionDirty = 0x8010L & dirtyFlags;
        String commissionLabel;
        if (btCommissionDirty != 0L) {
            if (btCommissionDirty != 0L) {
                // Bits at 0x10000 and above are not fields. They record which side of a
                // conditional was taken, so later lookups only resolve the resources for that
                // side. Here 0x80000 is set for true and 0x40000 for false.
                dirtyFlags |= btCommission ? 524288L : 262144L;
            }
            Resources resources;
            int labelRes;
            if (btCommission) {
                resources = this.currencyView.getResources();
                labelRes = R.string.send_money_confirmation_bt_commission;
            } else {
                resources = this.currencyView.getResources();
                labelRes = R.string.send_money_confirmation_commission;
            }
            commissionLabel = resources.getString(labelRes);
        } else {
            commissionLabel = null;
        }
        long isValidDirty = 0x8020L & dirtyFlags;
        Drawable valueDrawable;
        if (isValidDirty != 0L) {
            if (isValidDirty != 0L) {
                // A valid value sets 0x20000, which selects F12R_Black at the valueStyle line. An
                // invalid one sets 0x10000, which selects F12R_Red.
                dirtyFlags = (isValid ? 34359869440L : 17179934720L) | dirtyFlags;
            }
            if (!isValid) {
                valueDrawable = onSaveInstanceState.fc_(this.valueView.getContext(), R.drawable.ic_error);
            } else {
                valueDrawable = null;
            }
        } else {
            valueDrawable = null;
        }
        // 0xc880 covers totalValid, transaction and amount. The invalid-total message embeds the
        // amount and currency name, so any of the three rebuilds the label text.
        long totalValidDirty = 0xc880L & dirtyFlags;
        int totalAmountLabelColor;
        if (totalValidDirty != 0L) {
            if (totalValidDirty != 0L) {
                // 0x1000000 marks the invalid branch, and only then is the message built from
                // amount and currency.
                if (totalValid) {
                    dirtyFlags = 0x2000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x1000000L | dirtyFlags;
                }
            }
            if ((0x8080L & dirtyFlags) != 0L) {
                // A valid total sets 0x2000000000 (F15R) and 0x8000000 (F18B). An invalid total
                // sets 0x1000000000 (F15R_Red) and 0x4000000 (F18B_Red).
                dirtyFlags |= totalValid ? 139720654848L : 69860327424L;
            }
            if ((0x8080L & dirtyFlags) != 0L) {
                // The label color follows totalValid, with a red color when the total is invalid.
                // It is applied with setTextColor further down.
                totalAmountLabelColor = write(this.totalAmountLabel,
                        totalValid ? R.color.btBlackToGreyLight3 : R.color.red);
            } else {
                totalAmountLabelColor = 0;
            }
        } else {
            totalAmountLabelColor = 0;
        }
        String totalAmountText;
        String currencySymbol;
        String commissionText;
        String transferDetailText;
        CurrencyType currency;
        String currencyName;
        // 0x880b covers the transaction, its commission, total amount and transfer detail. Each
        // sub-block below narrows this to the bits it needs.
        if ((0x880bL & dirtyFlags) != 0L) {
            if ((0x8800L & dirtyFlags) != 0L) {
                if (transaction != null) {
                    currency = transaction.getCurrency();
                } else {
                    currency = null;
                }
                if (currency != null) {
                    currencyName = currency.name();
                    currencySymbol = currency.getSymbol();
                } else {
                    currencyName = null;
                    currencySymbol = null;
                }
            } else {
                currency = null;
                currencyName = null;
                currencySymbol = null;
            }
            // This block runs whenever transaction changes, so the observed commission always
            // comes from the current transaction. It is registered as local id 0 even when null.
            if ((0x8801L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<String> commission;
                if (transaction != null) {
                    commission = transaction.getCommission();
                } else {
                    commission = null;
                }
                write(0, commission);
                if (commission != null) {
                    commissionText = commission.get();
                } else {
                    commissionText = null;
                }
            } else {
                commissionText = null;
            }
            if ((0x8802L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<BigDecimal> totalAmount;
                if (transaction != null) {
                    totalAmount = transaction.getTotalAmount();
                } else {
                    totalAmount = null;
                }
                write(1, totalAmount);
                // With no transaction or no total amount, null is passed to the formatter.
                totalAmountText = AmountFormatter.format(totalAmount != null ? totalAmount.get() : null);
            } else {
                totalAmountText = null;
            }
            if ((0x8808L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<String> transferDetail;
                if (transaction != null) {
                    transferDetail = transaction.getTransferDetail();
                } else {
                    transferDetail = null;
                }
                write(3, transferDetail);
                transferDetailText = TransferDetailFormatter.format(transferDetail != null ? transferDetail.get()
                        : null);
            } else {
                transferDetailText = null;
            }
        } else {
            currency = null;
            currencyName = null;
            totalAmountText = null;
            currencySymbol = null;
            commissionText = null;
            transferDetailText = null;
        }
        boolean notReady;
        int goneIfReady;
        int visibleIfReady;
        int invisibleIfReady;
        // 0x9004 also includes confirmEnabled (0x1000), because the button's enabled state is
        // derived from both it and status.
        if ((0x9004L & dirtyFlags) != 0L) {
            boolean ready;
            // A missing status counts as not ready.
            if (status != null) {
                ready = status.isReady();
            } else {
                ready = false;
            }
            if ((0x8004L & dirtyFlags) != 0L) {
                dirtyFlags |= ready ? 9128902656L : 4564451328L;
            }
            // The values are View visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
            // GONE. When ready, cardPager and detailsContainer get 8, loadingContainer gets 0 and
            // totalAmountContainer gets 4. When not ready, these become 0, 8 and 0.
            if ((0x8004L & dirtyFlags) != 0L) {
                goneIfReady = 8;
                visibleIfReady = ready ? 0 : 8;
                if (!ready) {
                    goneIfReady = 0;
                }
                invisibleIfReady = ready ? 4 : 0;
            } else {
                goneIfReady = 0;
                visibleIfReady = 0;
                invisibleIfReady = 0;
            }
            notReady = !ready;
            if ((0x9004L & dirtyFlags) != 0L) {
                dirtyFlags = (notReady ? 8388608L : 4194304L) | dirtyFlags;
            }
        } else {
            notReady = false;
            goneIfReady = 0;
            visibleIfReady = 0;
            invisibleIfReady = 0;
        }
        // These style ids are nonzero only when the matching branch bit was set above. For
        // example, 0x10000 is set only for an invalid value and 0x20000 only for a valid one.
        int invalidValueStyle = (0x10000L & dirtyFlags) != 0L ? R.style.F12R_Red : 0;
        int invalidCurrencyStyle = (0x1000000000L & dirtyFlags) != 0L ? R.style.F15R_Red : 0;
        int validCurrencyStyle = (0x2000000000L & dirtyFlags) != 0L ? R.style.F15R : 0;
        int validAmountStyle = (0x8000000L & dirtyFlags) != 0L ? R.style.F18B : 0;
        String invalidTotalMessage;
        // currency is fetched again because the earlier block only sets it when 0x8800 is dirty. A
        // change to amount alone would otherwise leave it null.
        if ((0x1000000L & dirtyFlags) != 0L) {
            if (transaction != null) {
                currency = transaction.getCurrency();
            }
            String formattedAmount = AmountFormatter.format(amount);
            if (currency != null) {
                currencyName = currency.name();
            }
            invalidTotalMessage = String.format(this.totalAmountLabel.getResources()
                    .getString(R.string.send_money_invalid_total_amount), formattedAmount, currencyName);
        } else {
            invalidTotalMessage = null;
        }
        int invalidAmountStyle = (0x4000000L & dirtyFlags) != 0L ? R.style.F18B_Red : 0;
        long valueStyleDirty = 0x8020L & dirtyFlags;
        int valueStyle = valueStyleDirty != 0L
                ? !isValid ? invalidValueStyle : (0x20000L & dirtyFlags) != 0L ? R.style.F12R_Black : 0 : 0;
        long confirmEnabledDirty = 0x9004L & dirtyFlags;
        boolean confirmButtonEnabled = confirmEnabledDirty != 0L ? !notReady ? false : confirmEnabled : false;
        long totalAmountLabelDirty = 0xc880L & dirtyFlags;
        String totalAmountLabelText = totalAmountLabelDirty != 0L
                ? totalValid ? this.totalAmountLabel.getResources().getString(R.string.total_amount_label)
                        : invalidTotalMessage
                : null;
        long totalStyleDirty = 0x8080L & dirtyFlags;
        int currencyStyle;
        int amountStyle;
        // An invalid total switches both the amount and the currency styles to their red variants.
        if (totalStyleDirty != 0L) {
            amountStyle = !totalValid ? invalidAmountStyle : validAmountStyle;
            currencyStyle = totalValid ? validCurrencyStyle : invalidCurrencyStyle;
        } else {
            currencyStyle = 0;
            amountStyle = 0;
        }
        if (confirmEnabledDirty != 0L) {
            this.confirmButton.setEnabled(confirmButtonEnabled);
        }
        // Static strings, dimensions and drawables are bound only on a full rebind, never on field
        // changes.
        if ((0x8000L & dirtyFlags) != 0L) {
            dependencies.adR_(this.confirmButton,
                    this.confirmButton.getResources().getString(R.string.send_money_confirmation_button));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.send_money_confirmation_toolbar));
            this.cardPager.setViewPagerHeight(this.cardPager.getResources()
                    .getDimension(R.dimen.view_payment_card_height));
            this.shadowView.setShadowBottom(onSaveInstanceState.fc_(this.shadowView.getContext(),
                    R.drawable.shadow_bottom_to_up));
            this.shadowView.setShadowTop(onSaveInstanceState.fc_(this.shadowView.getContext(),
                    R.drawable.shadow_top_to_bottom));
            LayoutMargins.setTopMargin(this.loadingContainer,
                    this.loadingContainer.getResources().getDimension(R.dimen.transaction_details_margin_top), 0.0F);
            LayoutMargins.setTopMargin(this.detailsContainer,
                    this.detailsContainer.getResources().getDimension(R.dimen.transaction_details_margin_top), 0.0F);
            BindingUtils.setLabel(this.detailsView,
                    this.detailsView.getResources().getString(R.string.send_money_confirmation_details));
            FontBindingUtils.setTypefaceFromAsset(this.totalAmountLabel,
                    this.totalAmountLabel.getResources().getString(R.string.fontRegular));
            this.detailsCard.setCardBackgroundColor(write(this.detailsCard, R.color.btWhiteToGreyDark3));
            this.detailsCard.setCardElevation(this.detailsCard.getResources()
                    .getDimension(R.dimen.card_view_default_elevation));
        }
        // Visibility reacts to status alone. A change to confirmEnabled does not reapply it.
        if ((0x8004L & dirtyFlags) != 0L) {
            this.cardPager.setVisibility(goneIfReady);
            this.loadingContainer.setVisibility(visibleIfReady);
            this.detailsContainer.setVisibility(goneIfReady);
            this.totalAmountContainer.setVisibility(invisibleIfReady);
        }
        // 0x8600 covers contentDescription (0x200) and gravity (0x400), which are bound together.
        if ((0x8600L & dirtyFlags) != 0L) {
            CardPagerBindingUtils.bind(this.cardPager, contentDescription, gravity);
        }
        if (valueStyleDirty != 0L) {
            this.valueView.setDrawableStart(valueDrawable);
            this.valueView.setValueStyle(valueStyle);
        }
        if ((0x8100L & dirtyFlags) != 0L) {
            this.valueView.setValue(valueText);
        }
        if ((0x8802L & dirtyFlags) != 0L) {
            BindingUtils.setText(this.totalAmountView, totalAmountText);
        }
        if ((0x8800L & dirtyFlags) != 0L) {
            BindingUtils.setCurrencyName(this.totalAmountView, currencyName);
            BindingUtils.setCurrencyName(this.currencyView, currencySymbol);
        }
        if (totalStyleDirty != 0L) {
            BindingUtils.setCurrencyStyle(this.totalAmountView, currencyStyle);
            BindingUtils.setValueStyle(this.totalAmountView, amountStyle);
            this.totalAmountLabel.setTextColor(totalAmountLabelColor);
        }
        if ((0x8808L & dirtyFlags) != 0L) {
            BindingUtils.setText(this.detailsView, transferDetailText);
        }
        if (totalAmountLabelDirty != 0L) {
            dependencies.adR_(this.totalAmountLabel, totalAmountLabelText);
        }
        // The commission label switches between the BT-specific string and the generic one
        // depending on btCommission.
        if ((0x8010L & dirtyFlags) != 0L) {
            BindingUtils.setLabel(this.currencyView, commissionLabel);
        }
        if ((0x8801L & dirtyFlags) != 0L) {
            BindingUtils.setText(this.currencyView, commissionText);
        }
    }
}
