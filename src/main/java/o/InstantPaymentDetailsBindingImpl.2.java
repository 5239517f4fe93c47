package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.fenbeto.commons.model.InstantPaymentModel;
import ro.fenbeto.pay.R;

/**
 * Binds an InstantPaymentModel and four enable flags to the payment details form. Text edits flow
 * back into the model through the inverse listeners below.
 */
public final class InstantPaymentDetailsBindingImpl extends InstantPaymentDetailsBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 must match the cast of bindings[8] in the constructor and stay below the count of
        // 9 passed to mapBindings.
        sViewsWithIds.put(R.id.continueBtnContainer, 8);
    }
    // views
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final ShadowView shadowView;
    // listeners
    private InverseListener amountListener = new InverseListener() {
        @Override
        public void onChange() {
            // Inverse of model.amountStringValue
            java.lang.String callbackArg_0 = amountInput.getTextValue();
            InstantPaymentModel model = mModel;
            if (model != null) {
                model.setAmountStringValue(callbackArg_0);
            }
        }
    };
    private InverseListener detailsListener = new InverseListener() {
        @Override
        public void onChange() {
            // Inverse of model.details
            java.lang.String callbackArg_0 = detailsInput.getTextValue();
            InstantPaymentModel model = mModel;
            if (model != null) {
                model.setDetails(callbackArg_0);
            }
        }
    };
    private InverseListener ibanListener = new InverseListener() {
        @Override
        public void onChange() {
            // Inverse of model.iban
            java.lang.String callbackArg_0 = ibanInput.getTextValue();
            InstantPaymentModel model = mModel;
            if (model != null) {
                model.setIban(callbackArg_0);
            }
        }
    };
    private InverseListener receiverNameListener = new InverseListener() {
        @Override
        public void onChange() {
            // Inverse of model.receiverName
            java.lang.String callbackArg_0 = receiverNameInput.getTextValue();
            InstantPaymentModel model = mModel;
            if (model != null) {
                model.setReceiverName(callbackArg_0);
            }
        }
    };

    public InstantPaymentDetailsBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
        // There are 9 view slots, indices 0 to 8, which the casts in the next constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private InstantPaymentDetailsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DecimalInput) bindings[3]
            , (FrameLayout) bindings[8]
            , (CustomButton) bindings[7]
            , (TextInput) bindings[4]
            , (IbanInput) bindings[5]
            , (NameInput) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.amountInput.setTag(null);
        this.continueButton.setTag(null);
        this.detailsInput.setTag(null);
        this.ibanInput.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.shadowView = (ShadowView) bindings[2];
        this.shadowView.setTag(null);
        this.receiverNameInput.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. This replaces the all-ones initial flags with only the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // views refresh and the one-time setup runs.
                mDirtyFlags = 0x20L;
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
    public void setModel(@Nullable InstantPaymentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setReceiverNameEnabled(boolean ReceiverNameEnabled) {
        this.mReceiverNameEnabled = ReceiverNameEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setDetailsEnabled(boolean DetailsEnabled) {
        this.mDetailsEnabled = DetailsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Override
    public void setIbanEnabled(boolean IbanEnabled) {
        this.mIbanEnabled = IbanEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so model changes after binding only reach the views
        // through setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are taken and cleared under the lock. A setter called during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        InstantPaymentModel model = mModel;
        boolean receiverNameEnabled = mReceiverNameEnabled;
        boolean enabled = mEnabled;
        boolean detailsEnabled = mDetailsEnabled;
        boolean ibanEnabled = mIbanEnabled;
        java.lang.String modelAmountStringValue = null;
        java.lang.String modelDetails = null;
        java.lang.String modelIban = null;
        java.lang.String modelReceiverName = null;
        java.lang.String receiverNameTooltip = null;
        int receiverNameMaxLength = 0;
        int amountImeOptions = 0;
        int detailsImeOptions = 0;

        // Example: setModel then setEnabled before a pass gives 0x5. 0x5 & 0x21 refreshes the
        // texts, 0x5 & 0x24 refreshes amount enablement, and 0x5 & 0x20 is 0, so the setup block
        // is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
                // With a null model the four texts stay null and are still pushed to the views.
                if (model != null) {
                    // read model.amountStringValue
                    modelAmountStringValue = model.getAmountStringValue();
                    // read model.details
                    modelDetails = model.getDetails();
                    // read model.iban
                    modelIban = model.getIban();
                    // read model.receiverName
                    modelReceiverName = model.getReceiverName();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= receiverNameEnabled ? 0x2800L : 0x1400L;
            }
            // When enabled, the receiver name gets a 35-character limit and the tooltip string.
            // When disabled, it gets 100 characters and an empty tooltip.
            receiverNameMaxLength = receiverNameEnabled ? 35 : 100;
            receiverNameTooltip = receiverNameEnabled
                    ? receiverNameInput.getResources().getString(R.string.instant_payment_receiver_name_tooltip)
                    : "";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= detailsEnabled ? 0x200L : 0x100L;
            }
            // The amount field's IME option depends on whether the details field after it is
            // enabled.
            amountImeOptions = detailsEnabled ? 5 : 6;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= ibanEnabled ? 0x80L : 0x40L;
            }
            // The details field's IME option depends on whether the IBAN field after it is
            // enabled.
            detailsImeOptions = ibanEnabled ? 5 : 6;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            amountInput.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            amountInput.setAmount(modelAmountStringValue);
            detailsInput.setInputText(modelDetails);
            ibanInput.setInputText(modelIban);
            receiverNameInput.setInputText(modelReceiverName);
        }
        // One-time setup of listeners, hints, input types and drawables runs only on a full
        // rebind. Until the first pass, edits are not written to the model.
        if ((dirtyFlags & 0x20L) != 0) {
            DecimalInputBindings.setAmountListener(amountInput, amountListener);
            amountInput.setCurrency(amountInput.getResources().getString(R.string.ron));
            amountInput.setHintText(amountInput.getResources().getString(R.string.send_money_details_screen_edit_amount_hint));
            BindingAdapters.setTextIfChanged(continueButton, continueButton.getResources().getString(R.string.continue_label));
            detailsInput.setHintText(detailsInput.getResources().getString(R.string.send_money_details_screen_edit_details_hint));
            BindingUtils.setTextWatcher(detailsInput, detailsListener);
            detailsInput.setInputType(16385);
            detailsInput.setMaxInputLength(100);
            ibanInput.setHintText(ibanInput.getResources().getString(R.string.instant_payment_receiver_iban_hint));
            ibanInput.setImeOptions(5);
            BindingUtils.setTextWatcher(ibanInput, ibanListener);
            ibanInput.setInputType(532576);
            // The same ShadowView receives both the bottom and the top shadow drawable.
            ShadowView bottomShadowView = this.shadowView;
            bottomShadowView.setShadowBottom(DrawableLoader.getDrawable(bottomShadowView.getContext(), R.drawable.shadow_bottom_to_up));
            ShadowView topShadowView = this.shadowView;
            topShadowView.setShadowTop(DrawableLoader.getDrawable(topShadowView.getContext(), R.drawable.shadow_top_to_bottom));
            receiverNameInput.setHintText(receiverNameInput.getResources().getString(R.string.instant_payment_receiver_name_hint));
            receiverNameInput.setImeOptions(6);
            BindingUtils.setTextWatcher(receiverNameInput, receiverNameListener);
            receiverNameInput.setInputType(532576);
            toolbar.setTitle(toolbar.getResources().getString(R.string.instant_payment_enter_details_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            amountInput.setImeOptions(amountImeOptions);
            detailsInput.setEnabled(detailsEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            detailsInput.setImeOptions(detailsImeOptions);
            ibanInput.setEnabled(ibanEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            receiverNameInput.setEnabled(receiverNameEnabled);
            receiverNameInput.setMaxInputLength(receiverNameMaxLength);
            receiverNameInput.setTooltipText(receiverNameTooltip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): receiverNameEnabled
        flag 2 (0x4L): enabled
        flag 3 (0x8L): detailsEnabled
        flag 4 (0x10L): ibanEnabled
        flag 5 (0x20L): null
    flag mapping end*/
}
