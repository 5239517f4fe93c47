/*
 * Holds the views of the send money confirmation screen and declares eight setters for its
 * variables: the outbound transaction, the transaction state, the title, subtitle and reference,
 * and flags for the carousel, the confirm action and cancelling. Every view field is final and set
 * once in the constructor. Each setter has a protected field of the same name beside it, where a
 * subclass can keep the value.
 */
package o;

import app.PaymentCardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class AbstractSendMoneyConfirmationBinding extends BaseDataBinding {
    public final Button mCloseToolbarButton;
    public final RelativeLayout confirmMainContainer;
    public final FrameLayout confirmMoneyTransferBtnContainer;
    public final TransferScrollView confirmMoneyTransferScrollview;
    /**
     * mAmountText is a Toolbar and mCommissionText an ImageView; the declared type, not the name,
     * tells what each field can do.
     */
    public final Toolbar mAmountText;
    public final ImageView mCommissionText;
    public final PaymentCardView mSendMoneyCard;
    public final RelativeLayout personInfoContainer;
    public final LinearLayout mConfirmAction;
    public final TextView mCancelActionText;
    /**
     * Six fields are LabeledValueView: mConfirmActionText, mDetailsText, mFooterContainer,
     * mReasonText, mReferenceText and mTotalAmountText.
     */
    public final LabeledValueView mConfirmActionText;
    public final TextView mCancelTransactionText;
    public final ProgressBar sendMoneyProgressBar;
    public final LinearLayout mContentContainer;
    public final LabeledValueView mDetailsText;
    /**
     * mAmountCard and mLoadingContainer are both AppCardView.
     */
    public final AppCardView mAmountCard;
    public final LabeledValueView mFooterContainer;
    public final AppCardView mLoadingContainer;
    public final LabeledValueView mReasonText;
    public final LabeledValueView mReferenceText;
    public final LabeledValueView mTotalAmountText;
    protected boolean mIsCarouselVisible;
    /**
     * The transaction, state, title, subtitle and reference start as null, and the three boolean
     * flags as false, until their setters are called.
     */
    protected OutboundTransactionModel mTransaction;
    protected boolean mIsConfirmEnabled;
    protected String mTitle;
    protected String mSubtitle;
    protected boolean mCanCancel;
    protected String mReference;
    protected TransactionState mState;

    /**
     * The constructor takes twenty-one views after the component and root, in the order the fields
     * are declared. Two views of the same type passed in swapped order still compile but land in
     * each other's fields.
     */
    protected AbstractSendMoneyConfirmationBinding(Object bindingComponent, View root, Button mCloseToolbarButton, RelativeLayout confirmMainContainer, FrameLayout confirmMoneyTransferBtnContainer, TransferScrollView confirmMoneyTransferScrollview, Toolbar mAmountText, ImageView mCommissionText, PaymentCardView mSendMoneyCard, RelativeLayout personInfoContainer, LinearLayout mConfirmAction, TextView mCancelActionText, LabeledValueView mConfirmActionText, TextView mCancelTransactionText, ProgressBar sendMoneyProgressBar, LinearLayout mContentContainer, LabeledValueView mDetailsText, AppCardView mAmountCard, LabeledValueView mFooterContainer, AppCardView mLoadingContainer, LabeledValueView mReasonText, LabeledValueView mReferenceText, LabeledValueView mTotalAmountText) {
        super(bindingComponent, root, 0);
        this.mCloseToolbarButton = mCloseToolbarButton;
        this.confirmMainContainer = confirmMainContainer;
        this.confirmMoneyTransferBtnContainer = confirmMoneyTransferBtnContainer;
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.mAmountText = mAmountText;
        this.mCommissionText = mCommissionText;
        this.mSendMoneyCard = mSendMoneyCard;
        this.personInfoContainer = personInfoContainer;
        this.mConfirmAction = mConfirmAction;
        this.mCancelActionText = mCancelActionText;
        this.mConfirmActionText = mConfirmActionText;
        this.mCancelTransactionText = mCancelTransactionText;
        this.sendMoneyProgressBar = sendMoneyProgressBar;
        this.mContentContainer = mContentContainer;
        this.mDetailsText = mDetailsText;
        this.mAmountCard = mAmountCard;
        this.mFooterContainer = mFooterContainer;
        this.mLoadingContainer = mLoadingContainer;
        this.mReasonText = mReasonText;
        this.mReferenceText = mReferenceText;
        this.mTotalAmountText = mTotalAmountText;
    }

    /**
     * All eight setters are abstract, so what a call changes on screen depends on the subclass.
     */
    public abstract void setIsCarouselVisible(boolean isCarouselVisible);
    public abstract void setTransaction(OutboundTransactionModel transaction);
    public abstract void setIsConfirmEnabled(boolean isConfirmEnabled);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setCanCancel(boolean canCancel);
    public abstract void setReference(String reference);
    public abstract void setState(TransactionState state);
}
