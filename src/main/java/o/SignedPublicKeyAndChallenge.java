/*
 * Binds a bill-payment confirmation screen's views to its state. Each setter stores a value, sets
 * one bit in mDirtyFlags, notifies the change and asks for a rebind. write() then takes and clears
 * the bits under the lock and updates only the views whose mask overlaps them. Bit 64 stands for a
 * full rebind and appears in every mask, so after invalidateAll() every view is refreshed. The
 * confirm button is enabled only when the mandatory OTP view is hidden and isValid holds true.
 */
package o;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.ArrayList;

import ro.fenbeto.feature_pago.model.BillPaymentModel;

public final class SignedPublicKeyAndChallenge extends KMACwithSHAKE128_params {
    /**
     * Maps the toolbar view id to slot 7 of the bindings array, which the constructor casts to
     * Toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Bits: 1 isValid, 2 billPayment, 4 iconsVisible, 8 isLoading, 16 mandatoryOtpVisible, 32
     * inputsList, 64 full rebind. Starting at -1 means bindings count as pending until the first
     * write() clears them.
     */
    private long mDirtyFlags = -1L;

    private final ProgressBar mProgressBar;

    private final ProgressBar mProgressBarSecond;

    static {
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 7);
    }

    public SignedPublicKeyAndChallenge(BindingComponent bindingComponent, View root) {
        // Asks for 8 binding slots (indexes 0 to 7), which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SignedPublicKeyAndChallenge(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (PaymentDetailsView) bindings[3], (CardPagerView) bindings[2], (OneOffUIEventFinishFlowError) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[7]);
        confirmButton.setTag(null);
        paymentDetails.setTag(null);
        cardPager.setTag(null);
        mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mProgressBar = (ProgressBar) bindings[4];
        mProgressBar.setTag(null);
        mProgressBarSecond = (ProgressBar) bindings[6];
        mProgressBarSecond.setTag(null);
        scrollContainer.setTag(null);
        setRootTag(root);
        // Sets bit 64 so the first write() runs every block, including the one-time text, size and
        // drawable setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because bit
            // 64 alone passes every mask in write().
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isValid live data, is handled here. Any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        BindingLiveData isValidData = (BindingLiveData) object;
        return read(fieldId);
    }

    private boolean read(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Same bit the isValid setter sets, so a change inside the live data rebinds the
            // confirm button's enabled state.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setBillPayment(BillPaymentModel viewModel) {
        this.billPayment = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void write(boolean isVisible) {
        this.iconsVisible = isVisible;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void write(BindingLiveData<Boolean> isValid) {
        // Passes the live data with local field id 0, the only id that write(int, Object, int)
        // accepts.
        write(0, isValid);
        this.isValid = isValid;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setMandatoryOtpVisible(boolean mandatoryOtpVisible) {
        this.mandatoryOtpVisible = mandatoryOtpVisible;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void write(ArrayList<InputField> inputsList) {
        this.inputsList = inputsList;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        ArrayList<InputField> inputsList = null;
        boolean isIconsVisible = false;
        BillPaymentModel viewModel = null;
        boolean isLoading = false;
        boolean isMandatoryOtpVisible = false;
        boolean isLoadingInvert = false;
        boolean uiEnabled = false;
        boolean uiEnabledInvert = false;
        int iconsVisibleInt = 0;
        BindingLiveData<Boolean> isValid = null;
        boolean isValidResult = false;
        // The flags are copied and cleared under the lock. A setter called while write() runs sets
        // fresh bits that wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = billPayment;
        isIconsVisible = iconsVisible;
        isValid = this.isValid;
        isLoading = this.isLoading;
        isMandatoryOtpVisible = mandatoryOtpVisible;
        inputsList = this.inputsList;
        // 68 is 64 plus 4, so this runs on a full rebind or when iconsVisible changed.
        final long flags = 68 & dirtyFlags;
        if ((flags) != 0) {
            if ((flags) != 0) {
                if (isIconsVisible) {
                    dirtyFlags = dirtyFlags | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 512;
                }
            }
            // INVISIBLE rather than GONE, so the card pager keeps its layout space while hidden.
            iconsVisibleInt = isIconsVisible ? View.VISIBLE : View.INVISIBLE;
        }

        final long flags1 = 72 & dirtyFlags;
        if (flags1 != 0) {
            isLoadingInvert = !isLoading;
        }
        // 81 is 64 plus 16 plus 1, because the button's enabled state depends on both
        // mandatoryOtpVisible and isValid.
        final long flags2 = 81 & dirtyFlags;
        if (flags2 != 0) {
            uiEnabledInvert = !isMandatoryOtpVisible;
            if ((flags2) != 0) {
                // Example: mandatoryOtpVisible false gives uiEnabledInvert true and sets bit 256,
                // so isValid is read below. If it is true, set bit 128 instead and leave uiEnabled
                // false.
                if (uiEnabledInvert) {
                    dirtyFlags = dirtyFlags | 256;
                } else {
                    dirtyFlags = dirtyFlags | 128;
                }
            }
        }
        // isValid is only read when the OTP view is hidden, because its value cannot enable the
        // button otherwise.
        if ((256 & dirtyFlags) != 0) {
            isValidResult = BaseBinding.safeUnbox((isValid != null) ? isValid.get() : null);
        }
        final long flags3 = 81 & dirtyFlags;
        if (flags3 != 0) {
            uiEnabled = uiEnabledInvert ? isValidResult : false;
        }
        if (flags3 != 0) {
            confirmButton.setEnabled(uiEnabled);
        }
        // Static setup: the button text, the card pager height and title, and the scroll shadows.
        // It runs only on a full rebind.
        if ((64 & dirtyFlags) != 0) {
            TextBindings.setText(confirmButton, confirmButton.getResources().getString(ro.fenbeto.pay.R.string.pago_confirm_bill_payment_button));
            PaymentDetailsAdapters.setUp(paymentDetails);
            cardPager.setViewPagerHeight(cardPager.getResources().getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
            CardPagerAdapters.setTitle(cardPager, cardPager.getResources().getString(ro.fenbeto.pay.R.string.pago_confirm_bill_payment_pick_card), 0);
            scrollContainer.setShadowBottom(DrawableLoader.loadDrawable(scrollContainer.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            scrollContainer.setShadowTop(DrawableLoader.loadDrawable(scrollContainer.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
        }
        // 72 is 64 plus 8: while loading, the confirm button gets false and the second progress
        // bar gets true.
        if ((72 & dirtyFlags) != 0) {
            ViewAdapters.write(confirmButton, isLoadingInvert);
            ViewBindingAdapters.read(mProgressBarSecond, isLoading);
        }
        // 80 is 64 plus 16: the payment details get the inverse of mandatoryOtpVisible and the
        // first progress bar gets the value itself.
        if ((80 & dirtyFlags) != 0) {
            ViewBindingAdapters.read(paymentDetails, uiEnabledInvert);
            ViewBindingAdapters.read(mProgressBar, isMandatoryOtpVisible);
        }
        if ((66 & dirtyFlags) != 0) {
            PaymentDetailsAdapters.setBillPayment(paymentDetails, viewModel);
        }
        // 96 is 64 plus 32, the inputs-list bit.
        if ((96 & dirtyFlags) != 0) {
            PaymentDetailsAdapters.setInputs(paymentDetails, inputsList);
        }
        if ((68 & dirtyFlags) != 0) {
            cardPager.setVisibility(iconsVisibleInt);
        }
    }
}
