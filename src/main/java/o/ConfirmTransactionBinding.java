/*
 * Binds a payment-confirmation screen: each setter stores a value, marks one dirty bit and asks
 * for a rebind, and executeBindings later copies all values and writes to the views only those
 * whose inputs changed. Bits 1 to 128 stand for card, amount, loading, merchant name, info
 * visibility, primary info, secondary info and zero amount, in that order. Bit 256 means full
 * rebind, and every view group's mask includes it. Bits from 0x200 up are set inside
 * executeBindings to record which branch was taken, so confirm-button text can depend on both the
 * amount and the zero-amount flag.
 */
package o;

import app.PaymentCardView;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ConfirmTransactionBinding extends LivenessCaptureLayoutAdjuster {
    /**
     * Maps ids of views with no binding expression to their slots (11 to 16) in the array that
     * mapBindings fills, so the base constructor can still reach them.
     */
    private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    private long dirtyFlags;

    static {
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 11);
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.closeButton, 12);
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.logo, 13);
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.verifiedBy, 14);
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.merchantNameTitle, 15);
        VIEW_ID_INDICES.put(ro.fenbeto.pay.R.id.buttonContainer, 16);
    }

    public ConfirmTransactionBinding(BindingComponent component, View view) {
        // The array has 17 slots: 0 to 10 for bound views, 11 to 16 for the ids listed above.
        this(component, view, mapBindings(component, view, 17, null, VIEW_ID_INDICES));
    }

    private ConfirmTransactionBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (LinearLayout) views[16], (PaymentCardView) views[3], (ImageView) views[12], (OneOffUIEventFinishFlow) views[11], (Button) views[9], (ImageView) views[13], (TextView) views[5], (TextView) views[15], (OneOffUIEventFinishFlowError) views[1], (ProgressBar) views[8], (Button) views[10], (InfoRowView) views[4], (TextView) views[2], (TextView) views[7], (TextView) views[6], (ImageView) views[14], (androidx.constraintlayout.widget.ConstraintLayout) views[0]);
        // Any nonzero value works here, because invalidateAll below overwrites it with the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Bound views have their tags cleared once mapping is done.
        this.cardView.setTag(null);
        this.confirmButton.setTag(null);
        this.merchantNameText.setTag(null);
        this.shadowScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.rejectButton.setTag(null);
        this.infoView.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.amountLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them; that loses nothing, since
            // 0x100 is in every mask executeBindings tests.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setCard(com.insidesecure.hce.MatrixHCECard matrixHCECard) {
        this.card = matrixHCECard;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    public void setAmount(String str) {
        this.amount = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setMerchantName(String str) {
        this.merchantName = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    @Override
    public void setInfoVisible(Boolean bool) {
        this.infoVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    @Override
    public void setPrimaryInfo(String str) {
        this.primaryInfo = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    public void setSecondaryInfo(String str) {
        this.secondaryInfo = str;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }

    @Override
    public void setZeroAmount(Boolean bool) {
        this.zeroAmount = bool;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter called while bindings
        // run sets its bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.insidesecure.hce.MatrixHCECard card = this.card;
        String amount = this.amount;
        Boolean loading = this.loading;
        String merchantName = this.merchantName;
        Boolean infoVisible = this.infoVisible;
        String primaryInfo = this.primaryInfo;
        String secondaryInfo = this.secondaryInfo;
        Boolean zeroAmount = this.zeroAmount;
        boolean notLoading;
        boolean isLoading;
        // Loading drives three views, and notLoading is simply its inverse: loading true shows the
        // progress bar and hides both buttons.
        if ((0x104L & dirtyFlags) != 0L) {
            isLoading = DataBindingBase.safeUnbox(loading);
            notLoading = DataBindingBase.safeUnbox(Boolean.valueOf(!isLoading));
        } else {
            notLoading = false;
            isLoading = false;
        }
        boolean showInfo = (0x110L & dirtyFlags) != 0L ? DataBindingBase.safeUnbox(infoVisible) : false;
        // Amount (bit 2) is in this mask with zero amount (bit 128), because the confirm text
        // depends on both.
        long zeroAmountChanged = 0x182L & dirtyFlags;
        boolean showAmount;
        String title;
        String rejectText;
        boolean isZeroAmount;
        if (zeroAmountChanged != 0L) {
            isZeroAmount = DataBindingBase.safeUnbox(zeroAmount);
            if (zeroAmountChanged != 0L) {
                // Records the branch taken: 0x400 for a zero amount, 0x200 otherwise. Later steps
                // test these bits instead of reading isZeroAmount again.
                if (isZeroAmount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Title, reject text and amount visibility depend only on zeroAmount, so an
            // amount-only change (bit 2) skips them.
            if ((0x180L & dirtyFlags) != 0L) {
                dirtyFlags |= isZeroAmount ? 81920L : 40960L;
            }
            if ((0x180L & dirtyFlags) != 0L) {
                title = this.titleText.getResources()
                        .getString(isZeroAmount ? ro.fenbeto.pay.R.string.biometrics_confirmation_scree_title_zero_amount
                        : ro.fenbeto.pay.R.string.biometrics_confirmation_title);
                rejectText = isZeroAmount ? this.rejectButton.getResources()
                        .getString(ro.fenbeto.pay.R.string.biometrics_reject_transaction_zero_amount_button)
                        : this.rejectButton.getResources()
                        .getString(ro.fenbeto.pay.R.string.biometrics_reject_transaction_button);
                showAmount = DataBindingBase.safeUnbox(Boolean.valueOf(!isZeroAmount));
            } else {
                showAmount = false;
                title = null;
                rejectText = null;
            }
        } else {
            isZeroAmount = false;
            showAmount = false;
            title = null;
            rejectText = null;
        }
        // 0x200 is set only when the zero-amount group ran and the value was false, so the null
        // check on amount happens only for non-zero payments.
        long amountTextChanged = 0x200L & dirtyFlags;
        boolean hasAmount;
        if (amountTextChanged != 0L) {
            hasAmount = false;
            if (amount != null) {
                hasAmount = true;
            }
            if (amountTextChanged != 0L) {
                if (hasAmount) {
                    dirtyFlags = 0x1000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x800L | dirtyFlags;
                }
            }
        } else {
            hasAmount = false;
        }
        // Example: zeroAmount false and amount "12.50" gives bits 0x200 and 0x1000, so the confirm
        // text is formatted with "12.50". If amount is null, 0x800 is set instead, and the next
        // block formats the same string with the empty resource.
        String confirmText = (0x1000L & dirtyFlags) != 0L
                ? this.confirmButton.getResources().getString(ro.fenbeto.pay.R.string.biometrics_confirm_transaction_button, amount)
                : null;
        if ((0x200L & dirtyFlags) != 0L) {
            if (!hasAmount) {
                confirmText = this.confirmButton.getResources()
                        .getString(ro.fenbeto.pay.R.string.biometrics_confirm_transaction_button,
                        this.confirmButton.getResources().getString(ro.fenbeto.pay.R.string.empty));
            }
        } else {
            // For a zero amount (bit 0x400), no amount-based text is kept; the next block supplies
            // the zero-amount wording.
            confirmText = null;
        }
        long confirmTextChanged = 0x182L & dirtyFlags;
        if (confirmTextChanged != 0L) {
            // Example: zeroAmount true gives confirmText null above, then this sets the fixed
            // zero-amount button text.
            if (isZeroAmount) {
                confirmText = this.confirmButton.getResources()
                        .getString(ro.fenbeto.pay.R.string.biometrics_confirm_transaction_button_zero_amount);
            }
        } else {
            confirmText = null;
        }
        if ((0x101L & dirtyFlags) != 0L) {
            CardBindingAdapters.bindCard(this.cardView, card);
        }
        if ((0x104L & dirtyFlags) != 0L) {
            VisibilityBindingAdapters.setVisible(this.confirmButton, notLoading);
            VisibilityBindingAdapters.setVisible(this.progressBar, isLoading);
            VisibilityBindingAdapters.setVisible(this.rejectButton, notLoading);
        }
        if (confirmTextChanged != 0L) {
            TextBindings.setTextIfChanged(this.confirmButton, confirmText);
        }
        if ((0x108L & dirtyFlags) != 0L) {
            TextBindings.setTextIfChanged(this.merchantNameText, merchantName);
        }
        // The shadow drawables never change, so they are set only on a full rebind.
        if ((0x100L & dirtyFlags) != 0L) {
            this.shadowScrollView.setShadowBottom(DrawableLoader.getDrawable(this.shadowScrollView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            this.shadowScrollView.setShadowTop(DrawableLoader.getDrawable(this.shadowScrollView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
        }
        if ((0x180L & dirtyFlags) != 0L) {
            TextBindings.setTextIfChanged(this.rejectButton, rejectText);
            TextBindings.setTextIfChanged(this.titleText, title);
            VisibilityBindingAdapters.setVisible(this.amountText, showAmount);
            VisibilityBindingAdapters.setVisible(this.amountLabel, showAmount);
        }
        if ((0x110L & dirtyFlags) != 0L) {
            VisibilityBindingAdapters.setVisible(this.infoView, showInfo);
        }
        if ((0x120L & dirtyFlags) != 0L) {
            InfoRowBindingAdapters.setPrimaryText(this.infoView, primaryInfo);
        }
        if ((0x140L & dirtyFlags) != 0L) {
            InfoRowBindingAdapters.setSecondaryText(this.infoView, secondaryInfo);
        }
        if ((0x102L & dirtyFlags) != 0L) {
            TextBindings.setTextIfChanged(this.amountText, amount);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
