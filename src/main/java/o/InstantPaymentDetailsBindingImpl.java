/*
 * Binds an instant payment record, an optional card, a sent flag, a title and a status text onto
 * the views of a payment details screen. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the bits under the object's lock
 * and refreshes only the views whose inputs changed. Bit 0x20, set by invalidateAll, refreshes
 * everything, including the static labels. The views come from a 25-slot array filled by
 * mapBindings: some go to the superclass and the rest are kept here.
 */
package o;

import shared.AmountFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.InstantPaymentModel;
import ro.fenbeto.pay.R;

public final class InstantPaymentDetailsBindingImpl extends SHAKEDigest  {

    /**
     * Maps a view id to its slot in the bindings array. R.id.sendByEmail goes to slot 24, which
     * the private constructor casts to TextView and passes to the superclass.
     */
    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.sendByEmail, 24);
    }
    /**
     * Slot 0 of the bindings array, the root of this layout.
     */
    private final RelativeLayout rootLayout;

    /**
     * Slot 9; it receives the loading string on a full rebind.
     */
    private final TextView loadingText;

    /**
     * Slot 5; it gets the card and its visibility whenever the card or full-rebind bit is dirty.
     */
    private final WorkflowViewModelobserveSelfieAndFaceVideoTasks2 cardInfo;

    /**
     * Slot 7; its background colour and elevation follow whether a model is set.
     */
    private final verifyWellFormed cardView;

    /**
     * Slot 18; it is visible only when the model has a non-empty reject reason.
     */
    private final View topSeparator;

    /**
     * Slot 20; it is visible only when the model has a non-empty transaction reference.
     */
    private final View bottomSeparator;

    /**
     * Slot 3; it gets its bottom and top shadow drawables on a full rebind.
     */
    private final OneOffUIEventFinishFlowError card;

    /**
     * Slot 6; its top margin depends on whether a card and a model are present.
     */
    private final LinearLayout detailsContainer;

    /**
     * Slot 8; it is visible when sent is true and gone otherwise.
     */
    private final LinearLayout bottomContainer;

    // Bits 0x1-0x10 mark changed variables (model, card, sent, title, status text); 0x20 forces a full rebind.
    private long dirtyFlags = -1;

    public InstantPaymentDetailsBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // mapBindings fills a 25-element array from the root view, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdIndexes));
    }
    private InstantPaymentDetailsBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        // Each index must hold a view of the type it is cast to, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[11], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[17], 
            (ImageView) bindings[2], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[12], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[15], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[13], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[14], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[19], 
            (FrameLayout) bindings[22], 
            (Button) bindings[23], 
            (TextView) bindings[24], 
            (TextView) bindings[4], 
            (androidx.appcompat.widget.Toolbar) bindings[1], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[16], 
            (LinearLayout) bindings[10], 
            (WorkflowBackstackManagerScreenBackStackListener) bindings[21]
            );
        this.amountLabel.setTag(null);
        this.contentFrame.setTag(null);
        this.statusSwitch.setTag(null);
        this.sentLabel.setTag(null);
        this.feeLabel.setTag(null);
        this.ibanText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topSeparator = (View) bindings[18];
        this.topSeparator.setTag(null);
        this.bottomSeparator = (View) bindings[20];
        this.bottomSeparator.setTag(null);
        this.card = (OneOffUIEventFinishFlowError) bindings[3];
        this.card.setTag(null);
        this.cardInfo = (WorkflowViewModelobserveSelfieAndFaceVideoTasks2) bindings[5];
        this.cardInfo.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[6];
        this.detailsContainer.setTag(null);
        this.cardView = (verifyWellFormed) bindings[7];
        this.cardView.setTag(null);
        this.bottomContainer = (LinearLayout) bindings[8];
        this.bottomContainer.setTag(null);
        this.loadingText = (TextView) bindings[9];
        this.loadingText.setTag(null);
        this.receiverNameLabel.setTag(null);
        this.rejectReasonLabel.setTag(null);
        this.actionsLayout.setTag(null);
        this.resendButton.setTag(null);
        this.statusLabel.setTag(null);
        this.toolbar.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.trnRefLabel.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it sets the full-rebind bit
        // and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * each view is refreshed once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial all-ones value that exists before
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field change; within this class, rebinds come only from the setters
     * and invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * listeners with its own property id, then request a rebind. The model uses bit 0x1.
     */
    @Override
    public void setModel(InstantPaymentModel Model) {
        this.paymentModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    /**
     * Bit 0x2; the card visibility, card binding and margin steps read it.
     */
    @Override
    public void setCard(com.insidesecure.hce.MatrixHCECard Card) {
        this.matrixCard = Card;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Bit 0x4; it drives the bottom container and, together with the model, the content
     * visibility.
     */
    @Override
    public void setSent(boolean Sent) {
        this.sent = Sent;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    /**
     * Bit 0x8; only the title step reads it.
     */
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(591);
        super.requestRebind();
    }

    /**
     * Bit 0x10; only the status label step reads it.
     */
    @Override
    public void setStatusText(String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstantPaymentModel model = this.paymentModel;
        com.insidesecure.hce.MatrixHCECard card = this.matrixCard;
        boolean sent = this.sent;
        String title = this.title;
        String statusText = this.statusText;
        String modelTrnRefNo;
        int cardBackgroundColor;
        boolean modelIsNull;
        boolean modelIsNotNull;
        float cardElevation;
        boolean hasRejectReason;
        boolean hasTrnRefNo;
        String dateText;
        String detailsText;
        String modelIban;
        String feeText;
        String amountText;
        String modelReceiverName;
        String rejectReasonText;
        String totalAmountText;

        // 0x25 covers the model, sent and full-rebind bits. Sent is included because the content
        // visibility step also needs modelIsNull.
        if ((dirtyFlags & 0x25L) != 0) {
            // Model-derived values are recomputed only for the model or full-rebind bit. Otherwise
            // they stay null or false, and the step that shows them is skipped, because it also
            // checks 0x21.
            long modelDirty = dirtyFlags & 0x21L;
            if (modelDirty != 0) {
                String modelDate;
                BigDecimal modelFee;
                String modelDetails;
                String modelRejectReason;
                BigDecimal modelAmount;
                // With a null model every field stays null, so the formatters receive nulls and
                // both has-flags come out false.
                if (model != null) {
                    modelTrnRefNo = model.getTrnRefNo();
                    modelDate = model.getDate();
                    modelRejectReason = model.getRejectReason();
                    modelDetails = model.getDetails();
                    modelAmount = model.getAmount();
                    modelIban = model.getIban();
                    modelReceiverName = model.getReceiverName();
                    modelFee = model.getFee();
                } else {
                    modelDate = null;
                    modelIban = null;
                    modelReceiverName = null;
                    modelFee = null;
                    modelDetails = null;
                    modelRejectReason = null;
                    modelTrnRefNo = null;
                    modelAmount = null;
                }
                modelIsNotNull = model != null;
                // From here on, branch bits are set only in the local copy and are never stored
                // back. Later steps read only 0x40, 0x200 and 0x8000 of them.
                if (modelDirty != 0) {
                    if (modelIsNotNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing reference
                // number hides both its label and bottomSeparator.
                boolean trnRefNoEmpty = android.text.TextUtils.isEmpty(modelTrnRefNo);
                dateText = String.valueOf(modelDate);
                rejectReasonText = BackendDocumentValidationsManager_Factory.toDisplayText(modelRejectReason);
                boolean rejectReasonEmpty = android.text.TextUtils.isEmpty(modelRejectReason);
                detailsText = BackendDocumentValidationsManager_Factory.toDisplayText(modelDetails);
                amountText = AmountFormatter.format(modelAmount);
                feeText = AmountFormatter.format(modelFee);
                // The total is summed only when both parts exist, e.g. amount 100.00 plus fee 1.50
                // gives 101.50. If either part is null, the formatter gets null.
                BigDecimal totalAmount = modelAmount != null && modelFee != null ? modelAmount.add(modelFee) : null;
                hasTrnRefNo = !trnRefNoEmpty;
                hasRejectReason = !rejectReasonEmpty;
                totalAmountText = AmountFormatter.format(totalAmount);
            } else {
                totalAmountText = null;
                modelTrnRefNo = null;
                dateText = null;
                detailsText = null;
                modelIban = null;
                modelReceiverName = null;
                rejectReasonText = null;
                amountText = null;
                feeText = null;
                hasTrnRefNo = false;
                hasRejectReason = false;
                modelIsNotNull = false;
            }
            // Computed even when only sent changed, because the content visibility step needs it.
            modelIsNull = model == null;
            if ((dirtyFlags & 0x25L) != 0) {
                if (modelIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modelIsNull ? 2621440L : 1310720L;
            }
            // With no model the card is transparent with no elevation. With a model it uses
            // btWhiteToGreyDark3 and the default elevation.
            if ((dirtyFlags & 0x21L) != 0) {
                cardElevation = cardView.getResources()
                    .getDimension(modelIsNull ? R.dimen.card_view_no_elevation : R.dimen.card_view_default_elevation);
                cardBackgroundColor = modelIsNull ? getColorFromResource(cardView, android.R.color.transparent)
                    : getColorFromResource(cardView, R.color.btWhiteToGreyDark3);
            } else {
                cardBackgroundColor = 0;
                cardElevation = 0.0f;
            }
        } else {
            modelTrnRefNo = null;
            cardBackgroundColor = 0;
            modelIsNull = false;
            modelIsNotNull = false;
            cardElevation = 0.0f;
            hasRejectReason = false;
            hasTrnRefNo = false;
            dateText = null;
            detailsText = null;
            modelIban = null;
            feeText = null;
            amountText = null;
            modelReceiverName = null;
            rejectReasonText = null;
            totalAmountText = null;
        }

        boolean cardVisible;
        boolean cardIsNull;
        // 0x23 includes the model bit only because the margin step needs cardIsNull; cardVisible
        // still requires the card or full-rebind bit. E.g. a model-only change gives cardVisible
        // false, but the card step then does not run, so cardInfo keeps its state.
        if ((dirtyFlags & 0x23L) != 0) {
            cardVisible = (dirtyFlags & 0x22L) != 0 && card != null;
            cardIsNull = card == null;
            dirtyFlags |= cardIsNull ? 0x200L : 0x100L;
        } else {
            cardVisible = false;
            cardIsNull = false;
        }

        int bottomContainerVisibility;
        if ((dirtyFlags & 0x24L) != 0) {
            if (sent) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            bottomContainerVisibility = sent ? 0 : 8;
        } else {
            bottomContainerVisibility = 0;
        }

        // When the card is null, modelIsNotNull is recomputed from the model so the margin choice
        // holds even if only the card changed. E.g. setCard(null) with a model already set leads
        // to withoutCarousel true.
        if ((dirtyFlags & 0x200L) != 0) {
            modelIsNotNull = model != null;
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelIsNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0 && (dirtyFlags & 0x24L) != 0) {
            if (sent) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }

        int contentVisibility;
        if ((dirtyFlags & 0x25L) != 0) {
            if (modelIsNull) {
                // A missing model forces the local sent to true. Content is then INVISIBLE (4)
                // with no model or after sending, and VISIBLE (0) otherwise: model set and sent
                // false gives 0, model null gives 4. The bottom container has already used the
                // real sent value.
                sent = true;
            }
            dirtyFlags |= sent ? 8192L : 4096L;
            contentVisibility = sent ? 4 : 0;
        } else {
            contentVisibility = 0;
        }

        float detailsMarginTop;
        if ((dirtyFlags & 0x23L) != 0) {
            // True only when the card is null and a model is present. It selects
            // transaction_details_without_carousel_margin_top; otherwise
            // transaction_details_margin_top is used.
            boolean withoutCarousel = cardIsNull ? modelIsNotNull : false;
            dirtyFlags |= withoutCarousel ? 2048L : 1024L;
            detailsMarginTop = withoutCarousel ? detailsContainer.getResources().getDimension(R.dimen.transaction_details_without_carousel_margin_top)
                : detailsContainer.getResources().getDimension(R.dimen.transaction_details_margin_top);
        } else {
            detailsMarginTop = 0.0f;
        }

        // Status is shown only when 0x8000 was set because a model exists, its status is not
        // PENDING, and the model or full-rebind bit is dirty. The enum is compared by identity.
        boolean statusVisible = (dirtyFlags & 0x8000L) != 0
            && (model != null ? model.getStatus() : null) != PaymentStatus.PENDING;
        long modelFlags = dirtyFlags & 0x21L;
        if (modelFlags == 0 || !modelIsNotNull) {
            statusVisible = false;
        }

        // On a full rebind only: labels, ron currency strings, shadows, the loading and resend
        // texts and the toolbar title do not depend on any input.
        if ((dirtyFlags & 0x20L) != 0) {
            FlowTask.setLabel(this.amountLabel, this.amountLabel.getResources().getString(R.string.instant_payment_amount));
            FlowTask.setCurrency(this.amountLabel, this.amountLabel.getResources().getString(R.string.ron));
            FlowTask.setLabel(this.sentLabel, this.sentLabel.getResources().getString(R.string.transaction_details_sent));
            FlowTask.setLabel(this.feeLabel, this.feeLabel.getResources().getString(R.string.instant_payment_fee));
            FlowTask.setCurrency(this.feeLabel, this.feeLabel.getResources().getString(R.string.ron));
            FlowTask.setLabel(this.ibanText, this.ibanText.getResources().getString(R.string.instant_payment_receiver_iban_hint));
            this.card.setShadowBottom(onSaveInstanceState.getDrawable(this.card.getContext(), R.drawable.shadow_bottom_to_up));
            this.card.setShadowTop(onSaveInstanceState.getDrawable(this.card.getContext(), R.drawable.shadow_top_to_bottom));
            dependencies.setText(this.loadingText, this.loadingText.getResources().getString(R.string.loading));
            FlowTask.setLabel(this.receiverNameLabel, this.receiverNameLabel.getResources().getString(R.string.instant_payment_receiver_name_hint));
            FlowTask.setLabel(this.rejectReasonLabel, this.rejectReasonLabel.getResources().getString(R.string.instant_payment_reject_reason));
            dependencies.setText(this.resendButton, this.resendButton.getResources().getString(R.string.resend_transaction));
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.instant_payment_details));
            FlowTask.setLabel(this.totalAmountLabel, this.totalAmountLabel.getResources().getString(R.string.instant_payment_total_amount));
            FlowTask.setCurrency(this.totalAmountLabel, this.totalAmountLabel.getResources().getString(R.string.ron));
            FlowTask.setLabel(this.trnRefLabel, this.trnRefLabel.getResources().getString(R.string.instant_payment_trn_ref));
        }
        // Runs only when the model values were recomputed above, so the placeholder nulls from the
        // skip branch never reach these views.
        if (modelFlags != 0) {
            FlowTask.setValue(this.amountLabel, amountText);
            FlowTask.setValue(this.contentFrame, dateText);
            VisibilityBindingAdapter.setVisible(this.statusSwitch, statusVisible);
            FlowTask.setValue(this.sentLabel, detailsText);
            FlowTask.setValue(this.feeLabel, feeText);
            FlowTask.setValue(this.ibanText, modelIban);
            VisibilityBindingAdapter.setVisible(this.topSeparator, hasRejectReason);
            VisibilityBindingAdapter.setVisible(this.bottomSeparator, hasTrnRefNo);
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
            this.cardView.setCardElevation(cardElevation);
            FlowTask.setValue(this.receiverNameLabel, modelReceiverName);
            FlowTask.setValue(this.rejectReasonLabel, rejectReasonText);
            VisibilityBindingAdapter.setVisible(this.rejectReasonLabel, hasRejectReason);
            VisibilityBindingAdapter.setVisible(this.actionsLayout, modelIsNotNull);
            FlowTask.setValue(this.totalAmountLabel, totalAmountText);
            FlowTask.setValue(this.trnRefLabel, modelTrnRefNo);
            VisibilityBindingAdapter.setVisible(this.trnRefLabel, hasTrnRefNo);
        }
        // The title becomes contentFrame's label when the title or full-rebind bit is dirty
        // (0x28).
        if ((dirtyFlags & 0x28L) != 0) {
            FlowTask.setLabel(this.contentFrame, title);
        }
        // Card or full rebind (0x22): passes the card, possibly null, and shows cardInfo only when
        // a card exists.
        if ((dirtyFlags & 0x22L) != 0) {
            WorkflowViewModelobserveSelfieAndFaceVideoTasks1.setCard(this.cardInfo, card);
            VisibilityBindingAdapter.setVisible(this.cardInfo, cardVisible);
        }
        // Applies only the top margin; the second argument is always 0.
        if ((dirtyFlags & 0x23L) != 0) {
            MarginBindingAdapter.setMargins(this.detailsContainer, detailsMarginTop, 0.0f);
        }
        // Sent or full rebind (0x24) applies the visibility worked out from the real sent value.
        if ((dirtyFlags & 0x24L) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        // Status text or full rebind (0x30) updates statusLabel, even with null.
        if ((dirtyFlags & 0x30L) != 0) {
            dependencies.setText(this.statusLabel, statusText);
        }
        // Same mask as the block that computed contentVisibility, so the value written here is
        // always freshly computed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }
}
