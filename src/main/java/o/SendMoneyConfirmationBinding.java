/*
 * Binds a money-transfer confirmation screen: it holds the layout's views, takes inputs through
 * setters (transaction, state, title, subtitle, reference, carousel, confirm and cancel flags) and
 * renders them in executeBindings. Each setter and each observed value change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the object
 * lock, then recomputes only the values and view updates whose masks overlap the bits it took. The
 * transaction's total amount, commission and transfer detail, and the state object, sit in
 * observer slots 0 to 3, which onFieldChange maps back to their bits. The constructor resets view
 * tags and calls invalidateAll, so the first pass writes every view, the fixed texts included.
 */
package o;

import app.TextBindingAdapter;
import app.PaymentCardView;

import shared.AmountFormatter;
import app.ObservableValue;

import shared.BindingComponent;
import shared.TransactionStatus;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;
import ro.fenbeto.commons.model.OutboundTransactionModel;
import ro.fenbeto.commons.model.TransactionContactModel;

public final class SendMoneyConfirmationBinding extends AbstractSendMoneyConfirmationBinding {

    private final TextView mLoadingText;
    private final ScrollShadowView mShadowView;
    private final TextView mSubtitleText;
    private final LinearLayout mDetailsContainer;
    private final PersonInfoView mPersonInfoView;
    private final RelativeLayout mConfirmMainContainer;
    /**
     * Bits: 0x1 total amount, 0x2 commission, 0x4 state, 0x8 transfer detail, 0x10 carousel flag,
     * 0x20 transaction, 0x40 confirm-enabled flag, 0x80 title, 0x100 subtitle, 0x200 can-cancel
     * flag, 0x400 reference, 0x800 full refresh. Starting at -1 sets all bits, so
     * hasPendingBindings reports true before the first pass; the constructor then replaces it with
     * 0x800 through invalidateAll. Read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // Views that have an id but no bindings, mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 22 to 26 follow the 0 to 21 used by bound views, so these views reach the
        // bindings array only to be handed to the superclass constructor.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 22);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMainContainer, 23);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.personInfoContainer, 24);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.sendMoneyProgressBar, 25);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmMoneyTransferBtnContainer, 26);
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter or observed change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        // Inputs are then read into locals once, so the whole pass works from one snapshot.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isCarouselVisible = this.mIsCarouselVisible;
        OutboundTransactionModel transaction = this.mTransaction;
        boolean isConfirmEnabled = this.mIsConfirmEnabled;
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        boolean canCancel = this.mCanCancel;
        String reference = this.mReference;
        TransactionState state = this.mState;
        String amountCurrency;
        String formattedAmount;
        int cancelTransactionVisibility;
        int footerVisibility;
        int confirmActionVisibility;
        int isCanceled;
        int amountCardBackgroundColor;
        int isTransactionMissing;
        float amountCardElevation;
        TransactionStatus status;
        ContactPerson contactPerson;
        String statusDate;
        String totalAmountText;
        String transferDetailText;
        String commissionText;
        PhoneNumber phoneNumber;
        String currencyCode;
        String reason;
        // 0xa3b covers the full-refresh, can-cancel, transaction, carousel, transfer-detail,
        // commission and total-amount bits; any of them rebuilds the transaction-derived values.
        // Inside, 0x820 means the transaction itself was replaced or everything is refreshed.
        if ((0xa3bL & dirtyFlags) != 0L) {
            long transactionFlags = 0x820L & dirtyFlags;
            if (transactionFlags != 0L) {
                boolean transactionInitiated;
                java.util.List<TransactionContactModel> contactPersons;
                CurrencyInfo currency;
                // A null transaction leaves every derived text null and is treated as not
                // initiated.
                if (transaction != null) {
                    reason = transaction.getReason();
                    statusDate = transaction.getStatusDate();
                    contactPersons = transaction.getContactPersons();
                    currency = transaction.getCurrency();
                    status = transaction.getStatus();
                    formattedAmount = transaction.getFormattedAmount();
                    transactionInitiated = transaction.isTransactionInitiated();
                } else {
                    transactionInitiated = false;
                    status = null;
                    reason = null;
                    statusDate = null;
                    formattedAmount = null;
                    contactPersons = null;
                    currency = null;
                }
                if (transactionFlags != 0L) {
                    dirtyFlags |= transactionInitiated ? 32768L : 16384L;
                }
                TransactionContactModel primaryContact;
                // The primary contact comes from selectPrimaryContact over the contact list; its
                // phone number and contact person feed the person info view, and a null list
                // leaves both null.
                if (contactPersons != null) {
                    primaryContact = selectPrimaryContact(contactPersons);
                } else {
                    primaryContact = null;
                }
                // The same code is shown beside the commission, the total amount and the amount
                // card value.
                if (currency != null) {
                    currencyCode = currency.getCode();
                    amountCurrency = currency.getCode();
                } else {
                    amountCurrency = null;
                    currencyCode = null;
                }
                if (status == TransactionStatus.CANCELED) {
                    isCanceled = 1;
                } else {
                    isCanceled = 0;
                }
                // The two actions swap: an initiated transfer shows the cancel text VISIBLE (0)
                // and hides the confirm action GONE (8); a transfer not yet initiated gets the
                // reverse.
                cancelTransactionVisibility = transactionInitiated ? 0 : 8;
                boolean notInitiated = !transactionInitiated;
                // Bit 0x10000000 is set only when the status is not CANCELED and gates the later
                // DECLINED test; a canceled status turns the reason on directly at the reason step
                // instead.
                if ((0x820L & dirtyFlags) != 0L) {
                    if (isCanceled != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((0x820L & dirtyFlags) != 0L) {
                    dirtyFlags = (notInitiated ? 137438953472L : 68719476736L) | dirtyFlags;
                }
                if (primaryContact != null) {
                    phoneNumber = primaryContact.getPhoneNumber();
                    contactPerson = primaryContact.getContactPerson();
                } else {
                    contactPerson = null;
                    phoneNumber = null;
                }
                if (notInitiated) {
                    confirmActionVisibility = 0;
                } else {
                    confirmActionVisibility = 8;
                }
            } else {
                // The transaction is unchanged but one of its observed values, the carousel flag
                // or the can-cancel flag changed; these placeholders are never written to views,
                // because every view that reads them is gated by 0x820.
                contactPerson = null;
                status = null;
                reason = null;
                statusDate = null;
                formattedAmount = null;
                phoneNumber = null;
                isCanceled = 0;
                confirmActionVisibility = 0;
                cancelTransactionVisibility = 0;
                currencyCode = null;
                amountCurrency = null;
            }
            // Reached for a new transaction or a total amount change. updateRegistration(0, ...)
            // points observer slot 0 at the current transaction's total amount, so onFieldChange
            // reports its later changes as bit 0x1. AmountFormatter receives null when there is no
            // observable.
            if ((0x821L & dirtyFlags) != 0L) {
                ObservableValue<BigDecimal> totalAmount;
                if (transaction != null) {
                    totalAmount = transaction.getTotalAmount();
                } else {
                    totalAmount = null;
                }
                updateRegistration(0, totalAmount);
                totalAmountText = AmountFormatter.format(totalAmount != null ? totalAmount.get() : null);
            } else {
                totalAmountText = null;
            }
            // 0xa30 adds the carousel and can-cancel bits to the transaction bits, since the
            // missing-transaction test also feeds the card, subtitle, margin and resend steps
            // further down.
            if ((0xa30L & dirtyFlags) != 0L) {
                if (transaction == null) {
                    isTransactionMissing = 1;
                } else {
                    isTransactionMissing = 0;
                }
                if ((0x820L & dirtyFlags) != 0L) {
                    dirtyFlags |= isTransactionMissing != 0 ? 41951232L : 20975616L;
                }
                // Bit 0x10000 is set only when a transaction is present during a layout pass; the
                // hideCard expression below requires it before it looks at the carousel flag.
                if ((0x830L & dirtyFlags) != 0L) {
                    if (isTransactionMissing != 0) {
                        dirtyFlags |= 0x80020000L;
                    } else {
                        dirtyFlags |= 0x40010000L;
                    }
                }
                if ((0xa20L & dirtyFlags) != 0L) {
                    dirtyFlags |= isTransactionMissing != 0 ? 8796093022208L : 4398046511104L;
                }
                // A missing transaction flattens the amount card: no elevation, transparent
                // background, and an INVISIBLE (4) footer that keeps its space. A present one gets
                // the default elevation, the btWhiteToGreyDark3 colour resolved through
                // resolveColor, and a VISIBLE footer.
                if ((0x820L & dirtyFlags) != 0L) {
                    amountCardElevation = this.mAmountCard.getResources()
                            .getDimension(isTransactionMissing != 0 ? ro.fenbeto.pay.R.dimen.card_view_no_elevation
                            : ro.fenbeto.pay.R.dimen.card_view_default_elevation);
                    footerVisibility = isTransactionMissing != 0 ? 4 : 0;
                    AppCardView colorView;
                    int colorResId;
                    if (isTransactionMissing != 0) {
                        colorView = this.mAmountCard;
                        colorResId = android.R.color.transparent;
                    } else {
                        colorView = this.mAmountCard;
                        colorResId = ro.fenbeto.pay.R.color.btWhiteToGreyDark3;
                    }
                    amountCardBackgroundColor = resolveColor(colorView, colorResId);
                } else {
                    amountCardBackgroundColor = 0;
                    amountCardElevation = 0.0F;
                    footerVisibility = 0;
                }
            } else {
                isTransactionMissing = 0;
                amountCardBackgroundColor = 0;
                amountCardElevation = 0.0F;
                footerVisibility = 0;
            }
            // Same pattern as the total amount, using slot 1 for the commission; its string is
            // shown unformatted.
            if ((0x822L & dirtyFlags) != 0L) {
                ObservableValue<String> commission;
                if (transaction != null) {
                    commission = transaction.getCommission();
                } else {
                    commission = null;
                }
                updateRegistration(1, commission);
                if (commission != null) {
                    commissionText = commission.get();
                } else {
                    commissionText = null;
                }
            } else {
                commissionText = null;
            }
            // Slot 3 tracks the transfer detail, whose text passes through
            // TransferDetailFormatter, with null given when absent.
            if ((0x828L & dirtyFlags) != 0L) {
                ObservableValue<String> transferDetail;
                if (transaction != null) {
                    transferDetail = transaction.getTransferDetail();
                } else {
                    transferDetail = null;
                }
                updateRegistration(3, transferDetail);
                transferDetailText = TransferDetailFormatter.format(transferDetail != null ? transferDetail.get()
                        : null);
            } else {
                transferDetailText = null;
            }
        } else {
            // Nothing transaction-related changed; the placeholders stay unused because every view
            // that reads them is gated by a mask within 0xa3b.
            amountCurrency = null;
            formattedAmount = null;
            cancelTransactionVisibility = 0;
            footerVisibility = 0;
            confirmActionVisibility = 0;
            isCanceled = 0;
            amountCardBackgroundColor = 0;
            isTransactionMissing = 0;
            amountCardElevation = 0.0F;
            status = null;
            contactPerson = null;
            statusDate = null;
            totalAmountText = null;
            transferDetailText = null;
            commissionText = null;
            phoneNumber = null;
            currencyCode = null;
            reason = null;
        }
        boolean notActive;
        int contentVisibility;
        int loadingVisibility;
        // 0x844 covers full refresh, the confirm-enabled flag and the state; a null state counts
        // as not active. Visibilities are recomputed only under 0x804, since the confirm flag does
        // not affect them: while active, content is INVISIBLE (4) and loading VISIBLE (0);
        // otherwise content is VISIBLE and loading GONE (8).
        if ((0x844L & dirtyFlags) != 0L) {
            boolean active;
            if (state != null) {
                active = state.isActive();
            } else {
                active = false;
            }
            if ((0x804L & dirtyFlags) != 0L) {
                dirtyFlags |= active ? 35192962023424L : 17596481011712L;
            }
            notActive = !active;
            if ((0x844L & dirtyFlags) != 0L) {
                dirtyFlags |= notActive ? 34359738368L : 17179869184L;
            }
            if ((0x804L & dirtyFlags) != 0L) {
                contentVisibility = active ? 4 : 0;
                loadingVisibility = active ? 0 : 8;
            } else {
                contentVisibility = 0;
                loadingVisibility = 0;
            }
        } else {
            notActive = false;
            contentVisibility = 0;
            loadingVisibility = 0;
        }
        // hideCard starts as the negated carousel flag only when a transaction is present in a
        // layout pass (bit 0x10000); otherwise it starts false and the next step may force it
        // true.
        boolean hideCard = (0x40010000L & dirtyFlags) != 0L
                && (0x10000L & dirtyFlags) != 0L ? !isCarouselVisible : false;
        int isCanceledOrDeclined;
        if ((0x10000000L & dirtyFlags) != 0L && status == TransactionStatus.DECLINED) {
            isCanceledOrDeclined = 1;
        } else {
            isCanceledOrDeclined = 0;
        }
        long layoutFlags = 0x830L & dirtyFlags;
        int subtitleVisibility;
        int cardVisibility;
        float detailsMarginTop;
        // Layout pass after a full refresh, transaction change or carousel change. A missing
        // transaction forces hideCard and the local carousel copy on, so the card is INVISIBLE and
        // the regular margin applies; the stored flag keeps the caller's value. Example: a present
        // transaction with the carousel off gives card INVISIBLE, subtitle VISIBLE and the
        // without-carousel margin; with the carousel on, card VISIBLE, subtitle INVISIBLE, regular
        // margin.
        if (layoutFlags != 0L) {
            if (isTransactionMissing != 0) {
                hideCard = true;
            }
            if (isTransactionMissing != 0) {
                isCarouselVisible = true;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= hideCard ? 2097152L : 1048576L;
            }
            if ((0x830L & dirtyFlags) != 0L) {
                dirtyFlags |= isCarouselVisible ? 2199023779840L : 1099511889920L;
            }
            if (hideCard) {
                cardVisibility = 4;
            } else {
                cardVisibility = 0;
            }
            Resources resources;
            int marginResId;
            if (isCarouselVisible) {
                resources = mDetailsContainer.getResources();
                marginResId = ro.fenbeto.pay.R.dimen.transaction_details_margin_top;
            } else {
                resources = mDetailsContainer.getResources();
                marginResId = ro.fenbeto.pay.R.dimen.transaction_details_without_carousel_margin_top;
            }
            detailsMarginTop = resources.getDimension(marginResId);
            if (isCarouselVisible) {
                subtitleVisibility = 4;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
            cardVisibility = 0;
            detailsMarginTop = 0.0F;
        }
        long reasonFlags = 0x820L & dirtyFlags;
        int reasonVisibility;
        // The reason field is VISIBLE (0) for a CANCELED or DECLINED status and GONE (8)
        // otherwise: DECLINED sets isCanceledOrDeclined at the earlier test, CANCELED sets it
        // here.
        if (reasonFlags != 0L) {
            if (isCanceled != 0) {
                isCanceledOrDeclined = 1;
            }
            if (reasonFlags != 0L) {
                dirtyFlags |= isCanceledOrDeclined != 0 ? 549755813888L : 274877906944L;
            }
            reasonVisibility = isCanceledOrDeclined != 0 ? 0 : 8;
        } else {
            reasonVisibility = 0;
        }
        // True only when the state is not active and the confirm-enabled flag is set; while a
        // state is active the view stays disabled whatever the flag says.
        boolean confirmEnabled = (0x844L & dirtyFlags) != 0L ? !notActive ? false : isConfirmEnabled : false;
        long resendFlags = 0xa20L & dirtyFlags;
        int resendVisibility;
        // A missing transaction forces the local can-cancel flag on, making the view held in
        // mCancelActionText INVISIBLE (4); with a transaction present it is INVISIBLE when
        // canCancel is set and VISIBLE (0) otherwise.
        if (resendFlags != 0L) {
            if (isTransactionMissing != 0) {
                canCancel = true;
            }
            if (resendFlags != 0L) {
                dirtyFlags |= canCancel ? 134217728L : 67108864L;
            }
            resendVisibility = canCancel ? 4 : 0;
        } else {
            resendVisibility = 0;
        }
        if ((0x844L & dirtyFlags) != 0L) {
            mCancelActionText.setEnabled(confirmEnabled);
        }
        // Fixed strings, card height and title, shadow drawables and the person view's compact
        // style depend on no input bit, so they are applied only on a full refresh.
        if ((0x800L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mCancelActionText,
                    mCancelActionText.getResources().getString(ro.fenbeto.pay.R.string.resend_transaction));
            mSendMoneyCard.setViewPagerHeight(
                    mSendMoneyCard.getResources().getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
            PaymentCardBindingAdapter.setTitle(mSendMoneyCard,
                    mSendMoneyCard.getResources().getString(ro.fenbeto.pay.R.string.send_money_card), 0);
            TextView loadingText = this.mLoadingText;
            TextBindingAdapter.setText(loadingText,
                    loadingText.getResources().getString(ro.fenbeto.pay.R.string.loading));
            ScrollShadowView bottomShadowView = this.mShadowView;
            bottomShadowView.setShadowBottom(ResourceLoader.getDrawable(bottomShadowView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            ScrollShadowView topShadowView = this.mShadowView;
            topShadowView.setShadowTop(ResourceLoader.getDrawable(topShadowView.getContext(),
                    ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            PersonInfoBindingAdapter.setCompactMode(mPersonInfoView, Boolean.TRUE);
            PersonInfoBindingAdapter.applyDefaultStyle(mPersonInfoView);
            TextBindingAdapter.setText(mCancelTransactionText,
                    mCancelTransactionText.getResources().getString(ro.fenbeto.pay.R.string.cancel_transaction));
            LabeledValueBindingAdapter.setLabel(mReasonText,
                    mReasonText.getResources().getString(ro.fenbeto.pay.R.string.reason));
            TextBindingAdapter.setText(mConfirmActionText,
                    mConfirmActionText.getResources().getString(ro.fenbeto.pay.R.string.send_money_confirmation_action));
            LabeledValueBindingAdapter.setLabel(mCommissionText,
                    mCommissionText.getResources()
                    .getString(ro.fenbeto.pay.R.string.send_money_confirmation_commission));
            LabeledValueBindingAdapter.setLabel(mDetailsText,
                    mDetailsText.getResources()
                    .getString(ro.fenbeto.pay.R.string.send_money_confirmation_details));
            LabeledValueBindingAdapter.setLabel(mTotalAmountText,
                    mTotalAmountText.getResources()
                    .getString(ro.fenbeto.pay.R.string.send_money_confirmation_total_amount));
        }
        if ((0xa20L & dirtyFlags) != 0L) {
            mCancelActionText.setVisibility(resendVisibility);
        }
        if ((0x880L & dirtyFlags) != 0L) {
            mCloseToolbarButton.setTitle(title);
        }
        // All of these depend on the transaction alone. The reference field takes the status date
        // as its value; its label comes from the reference string under 0xc00.
        if ((0x820L & dirtyFlags) != 0L) {
            mConfirmAction.setVisibility(confirmActionVisibility);
            PersonInfoBindingAdapter.setContactPerson(mPersonInfoView, contactPerson);
            PersonInfoBindingAdapter.setPhoneNumber(mPersonInfoView, phoneNumber);
            mCancelTransactionText.setVisibility(cancelTransactionVisibility);
            mReasonText.setVisibility(reasonVisibility);
            LabeledValueBindingAdapter.setValue(mReasonText, reason);
            LabeledValueBindingAdapter.setCurrency(mCommissionText, currencyCode);
            mFooterContainer.setVisibility(footerVisibility);
            LabeledValueBindingAdapter.setValue(mAmountText, formattedAmount);
            LabeledValueBindingAdapter.setCurrency(mAmountText, amountCurrency);
            this.mAmountCard.setCardBackgroundColor(amountCardBackgroundColor);
            this.mAmountCard.setCardElevation(amountCardElevation);
            LabeledValueBindingAdapter.setValue(mReferenceText, statusDate);
            LabeledValueBindingAdapter.setCurrency(mTotalAmountText, currencyCode);
        }
        // Applies the layout pass results: card visibility, subtitle visibility and the details
        // container's top margin.
        if ((0x830L & dirtyFlags) != 0L) {
            mSendMoneyCard.setVisibility(cardVisibility);
            mSubtitleText.setVisibility(subtitleVisibility);
            MarginBindingAdapter.setVerticalMargins(mDetailsContainer, detailsMarginTop, 0.0F);
        }
        if ((0x900L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(mSubtitleText, subtitle);
        }
        if ((0x804L & dirtyFlags) != 0L) {
            mLoadingContainer.setVisibility(loadingVisibility);
            mContentContainer.setVisibility(contentVisibility);
        }
        if ((0x822L & dirtyFlags) != 0L) {
            LabeledValueBindingAdapter.setValue(mCommissionText, commissionText);
        }
        if ((0x828L & dirtyFlags) != 0L) {
            LabeledValueBindingAdapter.setValue(mDetailsText, transferDetailText);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            LabeledValueBindingAdapter.setLabel(mReferenceText, reference);
        }
        if ((0x821L & dirtyFlags) != 0L) {
            LabeledValueBindingAdapter.setValue(mTotalAmountText, totalAmountText);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeTransactionTotalAmount(fieldId);
            case 1:
                return onChangeTransactionCommission(fieldId);
            case 2:
                return onChangeState(fieldId);
            case 3:
                return onChangeTransactionTransferDetail(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the value dirty, here bit 0x1; other ids return false and leave the
     * flags untouched. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeTransactionTotalAmount(int id) {
        if ((id != 0)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeTransactionCommission(int id) {
        if ((id != 0)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeState(int id) {
        if ((id != 0)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        return true;
    }

    private boolean onChangeTransactionTransferDetail(int id) {
        if ((id != 0)) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        return true;
    }

    @Override
    public void setIsCarouselVisible(boolean isCarouselVisible) {
        this.mIsCarouselVisible = isCarouselVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    public void setTransaction(OutboundTransactionModel transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    public void setIsConfirmEnabled(boolean isConfirmEnabled) {
        this.mIsConfirmEnabled = isConfirmEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(543);
        super.requestRebind();
    }

    @Override
    public void setCanCancel(boolean canCancel) {
        this.mCanCancel = canCancel;
        synchronized(this) {
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public void setReference(String reference) {
        this.mReference = reference;
        synchronized(this) {
            mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    @Override
    public void setState(TransactionState state) {
        updateRegistration(2, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800;
        }
        requestRebind();
    }

    public SendMoneyConfirmationBinding(BindingComponent bindingComponent, View root) {
        // The array from mapBindings, sized 27, is indexed as in sViewsWithIds and the casts of
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private SendMoneyConfirmationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view type it is cast to, or the cast throws
        // ClassCastException. Bound views then get their tags reset to null, and invalidateAll
        // runs last so the first pass sees every view field assigned.
        super(bindingComponent, root
            , (Button) bindings[21], (RelativeLayout) bindings[23], (FrameLayout) bindings[26], (TransferScrollView) bindings[22], (Toolbar) bindings[1]
            , (ImageView) bindings[2], (PaymentCardView) bindings[4], (RelativeLayout) bindings[24], (LinearLayout) bindings[12], (TextView) bindings[20]
            , (LabeledValueView) bindings[19], (TextView) bindings[9], (ProgressBar) bindings[25], (LinearLayout) bindings[14], (LabeledValueView) bindings[16]
            , (AppCardView) bindings[7], (LabeledValueView) bindings[10], (AppCardView) bindings[11], (LabeledValueView) bindings[15], (LabeledValueView) bindings[18]
            , (LabeledValueView) bindings[17]);
        this.mCancelActionText.setTag(null);
        this.mCloseToolbarButton.setTag(null);
        this.mConfirmAction.setTag(null);
        this.mSendMoneyCard.setTag(null);
        this.mConfirmMainContainer = (RelativeLayout) bindings[0];
        this.mConfirmMainContainer.setTag(null);
        this.mLoadingText = (TextView) bindings[13];
        this.mLoadingText.setTag(null);
        this.mShadowView = (ScrollShadowView) bindings[3];
        this.mShadowView.setTag(null);
        this.mSubtitleText = (TextView) bindings[5];
        this.mSubtitleText.setTag(null);
        this.mDetailsContainer = (LinearLayout) bindings[6];
        this.mDetailsContainer.setTag(null);
        this.mPersonInfoView = (PersonInfoView) bindings[8];
        this.mPersonInfoView.setTag(null);
        this.mLoadingContainer.setTag(null);
        this.mCancelTransactionText.setTag(null);
        this.mReasonText.setTag(null);
        this.mConfirmActionText.setTag(null);
        this.mContentContainer.setTag(null);
        this.mCommissionText.setTag(null);
        this.mFooterContainer.setTag(null);
        this.mAmountText.setTag(null);
        this.mAmountCard.setTag(null);
        this.mDetailsText.setTag(null);
        this.mReferenceText.setTag(null);
        this.mTotalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
