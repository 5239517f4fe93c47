/*
 * Binds a set of views showing a transfer between two cards to its state: a transaction form with
 * three observable values, a source and a destination card, a transfer state, a view model and two
 * flags. Each setter stores its value, sets one bit in a shared pending-change mask under the
 * instance lock, notifies property observers and calls the inherited
 * ActivityViewModelLazyKtviewModels1. Change callbacks from observed values enter through the
 * three-argument write and set bits in the same mask. The no-argument write takes and clears the
 * mask, recomputes only the values whose bits are set and pushes them into the views, so setters
 * may be called in any order and several changes can be handled by one pass.
 */
package o;

import androidx.cardview.widget.CardView;
import shared.AmountFormatter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm;
import ro.fenbeto.pay.R;

/**
 * Hands the mapped views to the RSADigestSigner base and implements createSHA512.read; the
 * createSHA512 built over this instance in the constructor is attached to a view on each full
 * rebind.
 */
public final class AlgorithmIdentifierFactory extends RSADigestSigner implements createSHA512.read {
    /**
     * Gives four views found by id their slots, 20 to 23, in the 24-slot array built by
     * mapBindings; the constructor's casts depend on these slot numbers.
     */
    private static final SparseIntArray getActivityResultRegistry = new SparseIntArray();
    // Pending-change bits; 0x800 requests a full rebind.
    private long getDefaultViewModelProviderFactory = -1L;
    /**
     * Root view, taken from slot 0 of the mapped array.
     */
    private final RelativeLayout getFullyDrawnReporter;
    /**
     * Shows the card-does-not-exist message for the destination side; visible only while no
     * destination card is set.
     */
    private final TextView getLastCustomNonConfigurationInstance;
    /**
     * Receives the loading text once per full rebind and is otherwise untouched.
     */
    private final TextView getDefaultViewModelCreationExtras;
    /**
     * Shown or hidden together with the other views that depend on whether a form is present.
     */
    private final LinearLayout invalidateMenu;
    /**
     * Shows the card-does-not-exist message for the source side; gone while a source card is set.
     */
    private final TextView getOnBackPressedDispatcher;
    /**
     * Created over this binding in the constructor and attached on each full rebind, so it must
     * exist before the first write pass.
     */
    private final UIEventOnFragmentResultCountrySelectionFragmentResult getLifecycle;

    static {
        getActivityResultRegistry.put(R.id.scrollView, 20);
        getActivityResultRegistry.put(R.id.yellowBackground, 21);
        getActivityResultRegistry.put(R.id.sendMoneyProgressBar, 22);
        getActivityResultRegistry.put(R.id.confirmMoneyTransferBtnContainer, 23);
    }

    public AlgorithmIdentifierFactory(getWorkInfosByTag tag, View view) {
        // mapBindings fills a 24-slot array with the inflated views, using the static map for
        // views located by id.
        this(tag, view, mapBindings(tag, view, 24, null, getActivityResultRegistry));
    }

    private AlgorithmIdentifierFactory(getWorkInfosByTag tag, View view, Object[] views) {
        // Slot indices are fixed per view; a wrong index shows up as a ClassCastException when the
        // binding is built.
        super(tag, view, (LinearLayout) views[3], (Button) views[19], (FrameLayout) views[23], (ImageView) views[2],
                (TextView) views[4], (FlowTaskInteractiveTask) views[7], (LinearLayout) views[12],
                (ScrollView) views[20], (ProgressBar) views[22], (TextView) views[5],
                (FlowTaskInteractiveTask) views[9], (androidx.appcompat.widget.Toolbar) views[1],
                (LinearLayout) views[14], (WorkflowBackstackManagerScreenBackStackListener) views[16],
                (WorkflowBackstackManagerScreenBackStackListener) views[18], (CardView) views[11],
                (WorkflowBackstackManagerScreenBackStackListener) views[15],
                (WorkflowBackstackManagerScreenBackStackListener) views[17], (ImageView) views[21]);
        IconCompatParcelizer.setTag(null);
        write.setTag(null);
        invoke.setTag(null);
        viewModels.setTag(null);
        viewModelsdefault.setTag(null);
        getFullyDrawnReporter = (RelativeLayout) views[0];
        getFullyDrawnReporter.setTag(null);
        getLastCustomNonConfigurationInstance = (TextView) views[10];
        getLastCustomNonConfigurationInstance.setTag(null);
        getDefaultViewModelCreationExtras = (TextView) views[13];
        getDefaultViewModelCreationExtras.setTag(null);
        invalidateMenu = (LinearLayout) views[6];
        invalidateMenu.setTag(null);
        getOnBackPressedDispatcher = (TextView) views[8];
        getOnBackPressedDispatcher.setTag(null);
        ComponentActivity.setTag(null);
        Cancellable.setTag(null);
        addContentView.setTag(null);
        addOnMultiWindowModeChangedListener.setTag(null);
        addMenuProvider.setTag(null);
        addOnConfigurationChangedListener.setTag(null);
        addOnContextAvailableListener.setTag(null);
        addOnPictureInPictureModeChangedListener.setTag(null);
        addOnNewIntentListener.setTag(null);
        ensureViewModelStore.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Must be assigned before the first write pass, because the full-rebind branch hands this
        // listener to a view.
        getLifecycle = new createSHA512(this);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        // Assigns instead of OR-ing, so any bits set earlier are replaced; nothing is lost because
        // every mask checked in write includes 0x800.
        synchronized (this) {
            getDefaultViewModelProviderFactory = 2048L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        boolean hasPending;
        synchronized (this) {
            if (getDefaultViewModelProviderFactory != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    @Override
    public void ActivityViewModelLazyKt(CTR_DRBG_Update.RemoteActionCompatParcelizer viewModel) {
        ActivityViewModelLazyKtviewModels4 = viewModel;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x10L;
        }
        notifyPropertyChanged(457);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void RemoteActionCompatParcelizer(TransactionBetweenCardsForm transactionBetweenCardsForm) {
        this.onTransact = transactionBetweenCardsForm;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x20L;
        }
        notifyPropertyChanged(588);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void ActivityViewModelLazyKt(boolean canSubmit) {
        ActivityViewModelLazyKtviewModelsfactoryPromise2 = canSubmit;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x80L;
        }
        notifyPropertyChanged(264);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void RemoteActionCompatParcelizer(boolean isNewTransfer) {
        BackEventCompat = isNewTransfer;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x100L;
        }
        notifyPropertyChanged(358);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void IconCompatParcelizer(com.insidesecure.hce.MatrixHCECard card) {
        ActivityViewModelLazyKtviewModels2 = card;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x200L;
        }
        notifyPropertyChanged(165);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void ActivityViewModelLazyKt(getWorkInfoById btTransferState) {
        // Hands the new state to slot 3 of the inherited two-argument write before storing it;
        // change callbacks for slot 3 also set bit 8 through the three-argument write, so both
        // replacing and mutating the state refresh progress and submit.
        write(3, btTransferState);
        ActivityViewModelLazyKtviewModelsfactoryPromise1 = btTransferState;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 8L;
        }
        notifyPropertyChanged(359);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void ActivityViewModelLazyKt(com.insidesecure.hce.MatrixHCECard card) {
        // Stored as the destination card; bit 0x400 refreshes the destination views, the labels
        // chosen by card type and the submit chain.
        ActivityViewModelLazyKtviewModels3 = card;
        synchronized (this) {
            getDefaultViewModelProviderFactory |= 0x400L;
        }
        notifyPropertyChanged(576);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        boolean changed;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        changed = false;
                    } else {
                        getWorkInfoById btTransferState = (getWorkInfoById) object;
                        changed = ActivityViewModelLazyKt(fieldId);
                    }
                } else {
                    getWorkInfosByTagLiveData liveData = (getWorkInfosByTagLiveData) object;
                    changed = read(fieldId);
                }
            } else {
                getWorkInfosByTagLiveData liveData = (getWorkInfosByTagLiveData) object;
                changed = RemoteActionCompatParcelizer(fieldId);
            }
        } else {
            getWorkInfosByTagLiveData liveData = (getWorkInfosByTagLiveData) object;
            changed = write(fieldId);
        }
        return changed;
    }

    /**
     * Slot 0, the fee holder: fieldId 0 sets bit 1 and reports a change.
     */
    private boolean write(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                getDefaultViewModelProviderFactory |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 1, the total-amount holder: fieldId 0 sets bit 2.
     */
    private boolean RemoteActionCompatParcelizer(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                getDefaultViewModelProviderFactory |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 2, the transfer-detail holder: fieldId 0 sets bit 4.
     */
    private boolean read(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                getDefaultViewModelProviderFactory |= 4L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Slot 3, the transfer state: fieldId 0 sets bit 8, the same bit its setter uses.
     */
    private boolean ActivityViewModelLazyKt(int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                getDefaultViewModelProviderFactory |= 8L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void write() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.getDefaultViewModelProviderFactory;
            this.getDefaultViewModelProviderFactory = 0L;
        }
        CTR_DRBG_Update.RemoteActionCompatParcelizer viewModel = ActivityViewModelLazyKtviewModels4;
        TransactionBetweenCardsForm transactionBetweenCardsForm = this.onTransact;
        boolean canSubmit = ActivityViewModelLazyKtviewModelsfactoryPromise2;
        boolean isNewTransfer = BackEventCompat;
        com.insidesecure.hce.MatrixHCECard sourceCard = ActivityViewModelLazyKtviewModels2;
        getWorkInfoById btTransferState = ActivityViewModelLazyKtviewModelsfactoryPromise1;
        com.insidesecure.hce.MatrixHCECard destinationCard = ActivityViewModelLazyKtviewModels3;
        float elevation = 0.0F;
        String currencyLabel;
        String combinedFeeText;
        String totalAmountText;
        String createdDateFormatted;
        String transferDetailText;
        int transactionVisibility;
        int cardBackgroundColor;
        // Runs when the form, any of its three holders, or a full rebind is pending.
        if ((0x827L & dirtyFlags) != 0L) {
            long transactionFlags = 0x820L & dirtyFlags;
            if (transactionFlags != 0L) {
                int noTransaction;
                // With no form, card styling uses card_view_no_elevation, a transparent background
                // and INVISIBLE (4) for the dependent views, so they keep their space. With a
                // form, it uses the default elevation, btWhiteToGreyDark3 and VISIBLE (0).
                if (transactionBetweenCardsForm == null) {
                    noTransaction = 1;
                } else {
                    noTransaction = 0;
                }
                if (transactionFlags != 0L) {
                    dirtyFlags |= noTransaction != 0 ? 36028934457950208L : 18014467228975104L;
                }
                forResidencePermit currency;
                if (transactionBetweenCardsForm != null) {
                    currency = transactionBetweenCardsForm.getCurrency();
                    createdDateFormatted = transactionBetweenCardsForm.getCreatedDateFormatted();
                } else {
                    currency = null;
                    createdDateFormatted = null;
                }
                elevation = addOnPictureInPictureModeChangedListener.getResources()
                        .getDimension(noTransaction != 0 ? R.dimen.card_view_no_elevation
                        : R.dimen.card_view_default_elevation);
                if (noTransaction != 0) {
                    transactionVisibility = 4;
                } else {
                    transactionVisibility = 0;
                }
                cardBackgroundColor = write(addOnPictureInPictureModeChangedListener,
                        noTransaction != 0 ? android.R.color.transparent : R.color.btWhiteToGreyDark3);
                // A form without a currency leaves the label null.
                if (currency != null) {
                    currencyLabel = currency.IconCompatParcelizer();
                } else {
                    currencyLabel = null;
                }
            } else {
                cardBackgroundColor = 0;
                currencyLabel = null;
                transactionVisibility = 0;
                createdDateFormatted = null;
            }
            if ((0x821L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<String> combinedFee;
                if (transactionBetweenCardsForm != null) {
                    combinedFee = transactionBetweenCardsForm.getCombinedFee();
                } else {
                    combinedFee = null;
                }
                // Hands the current fee holder, or null when there is no form, to slot 0; change
                // callbacks for slot 0 then set bit 1.
                write(0, combinedFee);
                if (combinedFee != null) {
                    combinedFeeText = combinedFee.get();
                } else {
                    combinedFeeText = null;
                }
            } else {
                combinedFeeText = null;
            }
            if ((0x822L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<BigDecimal> totalAmount;
                if (transactionBetweenCardsForm != null) {
                    totalAmount = transactionBetweenCardsForm.getTotalAmount();
                } else {
                    totalAmount = null;
                }
                write(1, totalAmount);
                // The formatter receives null when there is no form or no total holder.
                totalAmountText = AmountFormatter.write(totalAmount != null ? totalAmount.get() : null);
            } else {
                totalAmountText = null;
            }
            if ((0x824L & dirtyFlags) != 0L) {
                getWorkInfosByTagLiveData<String> transferDetail;
                if (transactionBetweenCardsForm != null) {
                    transferDetail = transactionBetweenCardsForm.getTransferDetail();
                } else {
                    transferDetail = null;
                }
                // Same pattern for the detail holder in slot 2, whose callbacks set bit 4.
                write(2, transferDetail);
                transferDetailText = BackendDocumentValidationsManager_Factory.write(
                        transferDetail != null ? transferDetail.get() : null);
            } else {
                transferDetailText = null;
            }
        } else {
            // The defaults here are never applied, since each apply step below checks the same
            // masks that guard these computations.
            currencyLabel = null;
            combinedFeeText = null;
            totalAmountText = null;
            createdDateFormatted = null;
            transferDetailText = null;
            transactionVisibility = 0;
            cardBackgroundColor = 0;
            elevation = 0.0F;
        }
        long newTransferFlags = 0x900L & dirtyFlags;
        String buttonText;
        String toolbarTitle;
        int resendVisibility;
        // With isNewTransfer true, the button gets send_money_confirmation_button, the resend
        // views are GONE (8) and the title is transfer_between_cards_details_title. With false,
        // the button gets resend_transaction, the resend views are VISIBLE and the title is
        // transaction_details.
        if (newTransferFlags != 0L) {
            dirtyFlags = newTransferFlags != 0L
                    ? (isNewTransfer ? 576462953474162688L : 288231476737081344L) | dirtyFlags
                    : dirtyFlags;
            buttonText = write.getResources()
                    .getString(isNewTransfer ? R.string.send_money_confirmation_button
                    : R.string.resend_transaction);
            resendVisibility = isNewTransfer ? 8 : 0;
            toolbarTitle = isNewTransfer ? addOnMultiWindowModeChangedListener.getResources()
                    .getString(R.string.transfer_between_cards_details_title)
                    : addOnMultiWindowModeChangedListener.getResources()
                    .getString(R.string.transaction_details);
        } else {
            buttonText = null;
            toolbarTitle = null;
            resendVisibility = 0;
        }
        int hasSourceCard;
        int missingSourceVisibility;
        int sourceCardVisibility;
        int sourceLabelVisibility;
        // Mask 0xe00 also covers a destination change, so hasSourceCard is known whenever the
        // commission step needs it, even if the source did not change.
        if ((0xe00L & dirtyFlags) != 0L) {
            long sourceCardFlags = 0xa00L & dirtyFlags;
            if (sourceCardFlags != 0L) {
                int noSourceCard;
                if (sourceCard == null) {
                    noSourceCard = 1;
                } else {
                    noSourceCard = 0;
                }
                if (sourceCardFlags != 0L) {
                    dirtyFlags = (noSourceCard != 0 ? 33554432L : 16777216L) | dirtyFlags;
                }
                // The missing-source message is GONE while a source card exists and VISIBLE
                // otherwise.
                if (noSourceCard == 0) {
                    missingSourceVisibility = 8;
                } else {
                    missingSourceVisibility = 0;
                }
            } else {
                missingSourceVisibility = 0;
            }
            if (sourceCard != null) {
                hasSourceCard = 1;
            } else {
                hasSourceCard = 0;
            }
            if ((0xa00L & dirtyFlags) != 0L) {
                dirtyFlags |= hasSourceCard != 0 ? 532480L : 266240L;
            }
            if ((0xe00L & dirtyFlags) != 0L) {
                if (hasSourceCard != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((0xa00L & dirtyFlags) != 0L) {
                // An absent source card hides the card view (GONE) but only makes its label
                // INVISIBLE.
                sourceCardVisibility = hasSourceCard != 0 ? 0 : 8;
                sourceLabelVisibility = hasSourceCard != 0 ? 0 : 4;
            } else {
                sourceCardVisibility = 0;
                sourceLabelVisibility = 0;
            }
        } else {
            hasSourceCard = 0;
            missingSourceVisibility = 0;
            sourceCardVisibility = 0;
            sourceLabelVisibility = 0;
        }
        boolean notInProgress;
        int contentVisibility;
        int progressVisibility;
        if ((0xe88L & dirtyFlags) != 0L) {
            boolean inProgress;
            if (btTransferState != null) {
                // A null transfer state counts as not in progress.
                inProgress = btTransferState.IconCompatParcelizer();
            } else {
                inProgress = false;
            }
            if ((0x808L & dirtyFlags) != 0L) {
                dirtyFlags |= inProgress ? 9007207844675584L : 4503603922337792L;
            }
            notInProgress = !inProgress;
            if ((0xe88L & dirtyFlags) != 0L) {
                dirtyFlags |= notInProgress ? 549755813888L : 274877906944L;
            }
            if ((0x808L & dirtyFlags) != 0L) {
                // While in progress, the content is INVISIBLE and the progress bar VISIBLE;
                // otherwise the content is VISIBLE and the progress bar GONE.
                contentVisibility = inProgress ? 4 : 0;
                progressVisibility = inProgress ? 0 : 8;
            } else {
                contentVisibility = 0;
                progressVisibility = 0;
            }
        } else {
            notInProgress = false;
            contentVisibility = 0;
            progressVisibility = 0;
        }
        long destinationCardFlags = 0xc00L & dirtyFlags;
        int destinationCardVisibility;
        int destinationLabelVisibility;
        int missingDestinationVisibility;
        int hasDestinationCard;
        if (destinationCardFlags != 0L) {
            int noDestinationCard;
            if (destinationCard == null) {
                noDestinationCard = 1;
            } else {
                noDestinationCard = 0;
            }
            if (destinationCard != null) {
                hasDestinationCard = 1;
            } else {
                hasDestinationCard = 0;
            }
            if (destinationCardFlags != 0L) {
                dirtyFlags |= noDestinationCard != 0 ? 134217728L : 67108864L;
            }
            if ((0xc00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags |= 0x8000000200000L;
                } else {
                    dirtyFlags |= 0x4000000100000L;
                }
            }
            if ((0x100000000000c00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // An absent destination card: card GONE, label INVISIBLE, missing-destination message
            // VISIBLE. A present one reverses all three.
            destinationCardVisibility = hasDestinationCard != 0 ? 0 : 8;
            destinationLabelVisibility = hasDestinationCard != 0 ? 0 : 4;
            missingDestinationVisibility = noDestinationCard != 0 ? 0 : 8;
        } else {
            hasDestinationCard = 0;
            destinationCardVisibility = 0;
            destinationLabelVisibility = 0;
            missingDestinationVisibility = 0;
        }
        long submitFlags = 0xe88L & dirtyFlags;
        // A transfer in progress forces the local canSubmit to false; the stored field is
        // unchanged.
        if (submitFlags != 0L) {
            if (!notInProgress) {
                canSubmit = false;
            }
            if (submitFlags != 0L) {
                // Each constant OR'd in this chain records which way a condition went, and later
                // steps test those bits. For example, this sets 0x800000000000 only when canSubmit
                // holds.
                dirtyFlags |= canSubmit ? 140737488355328L : 70368744177664L;
            }
        } else {
            canSubmit = false;
        }
        // When only canSubmit or the transfer state changed, the source step was skipped and
        // hasSourceCard is still 0, so it is recomputed here once canSubmit is true.
        if ((0x800000000000L & dirtyFlags) != 0L) {
            if (sourceCard != null) {
                hasSourceCard = 1;
            } else {
                hasSourceCard = 0;
            }
            if ((0xa00L & dirtyFlags) != 0L) {
                dirtyFlags |= hasSourceCard != 0 ? 532480L : 266240L;
            }
            if ((0xe00L & dirtyFlags) != 0L) {
                if (hasSourceCard != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        }
        long submitWithSourceFlags = 0xe88L & dirtyFlags;
        int canSubmitWithSource;
        if (submitWithSourceFlags != 0L) {
            // canSubmitWithSource is canSubmit AND a source card being present.
            if (canSubmit) {
                canSubmitWithSource = hasSourceCard;
            } else {
                canSubmitWithSource = 0;
            }
            if (submitWithSourceFlags != 0L) {
                dirtyFlags |= canSubmitWithSource != 0 ? 34359738368L : 17179869184L;
            }
        } else {
            canSubmitWithSource = 0;
        }
        // The source card check through SHA1SHA1Mac runs only when bit 0x200000000000 is set,
        // which happens only when a source card is present.
        boolean sourceIsBtCard = (0x200000000000L & dirtyFlags) != 0L
                ? SHA1SHA1Mac.handleOnBackProgressed(sourceCard) : false;
        // Bit 0x800000000, set just above only when canSubmitWithSource holds, triggers a
        // recomputation of destination presence for the same reason as the source case.
        if ((0x800000000L & dirtyFlags) != 0L) {
            if (destinationCard != null) {
                hasDestinationCard = 1;
            } else {
                hasDestinationCard = 0;
            }
            if ((0xc00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags = 0x8000000200000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x4000000100000L | dirtyFlags;
                }
            }
            if ((0x100000000000c00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        long submitWithCardsFlags = 0xe88L & dirtyFlags;
        int canSubmitWithCards;
        if (submitWithCardsFlags != 0L) {
            // canSubmitWithCards additionally requires a destination card.
            if (canSubmitWithSource != 0) {
                canSubmitWithCards = hasDestinationCard;
            } else {
                canSubmitWithCards = 0;
            }
            if (submitWithCardsFlags != 0L) {
                // Sets 0x800000 only when canSubmitWithCards holds; the step below tests it, so
                // removeOnNewIntentListener is called only when both cards are present and
                // submitting is allowed.
                dirtyFlags |= canSubmitWithCards != 0 ? 8388608L : 4194304L;
            }
        } else {
            canSubmitWithCards = 0;
        }
        long sourceBtCardFlags = 0xe00L & dirtyFlags;
        if (sourceBtCardFlags != 0L) {
            // Without a source card, the source never counts as passing handleOnBackProgressed.
            if (hasSourceCard == 0) {
                sourceIsBtCard = false;
            }
            if (sourceBtCardFlags != 0L) {
                if (sourceIsBtCard) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        } else {
            sourceIsBtCard = false;
        }
        boolean sourceCardUsable;
        if ((0x800000L & dirtyFlags) != 0L) {
            // The source is usable only when removeOnNewIntentListener returns false for it.
            sourceCardUsable = !SHA1SHA1Mac.removeOnNewIntentListener(sourceCard);
        } else {
            sourceCardUsable = false;
        }
        // Bit 0x100000000000000 is set when the source did not pass handleOnBackProgressed;
        // destination presence is then recomputed because the destination-based commission label
        // is needed.
        if ((0x100000000000000L & dirtyFlags) != 0L) {
            if (destinationCard != null) {
                hasDestinationCard = 1;
            } else {
                hasDestinationCard = 0;
            }
            if ((0xc00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags = 0x8000000200000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x4000000100000L | dirtyFlags;
                }
            }
            if ((0x100000000000c00L & dirtyFlags) != 0L) {
                if (hasDestinationCard != 0) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        long sourceUsableFlags = 0xe88L & dirtyFlags;
        if (sourceUsableFlags != 0L) {
            // The source counts as usable only if canSubmitWithCards also holds.
            if (canSubmitWithCards == 0) {
                sourceCardUsable = false;
            }
            if (sourceUsableFlags != 0L) {
                dirtyFlags |= sourceCardUsable ? 131072L : 65536L;
            }
        } else {
            sourceCardUsable = false;
        }
        boolean destinationCardUsable;
        boolean destinationIsBtCard;
        // The destination type check runs only when 0x2000000000000 (destination present) is set,
        // and the usability check only when 0x20000 (source usable) is set.
        if ((0x2000000020000L & dirtyFlags) != 0L) {
            destinationIsBtCard = (0x2000000000000L & dirtyFlags) != 0L
                    ? SHA1SHA1Mac.handleOnBackProgressed(destinationCard) : false;
            destinationCardUsable = (0x20000L & dirtyFlags) != 0L
                    ? !SHA1SHA1Mac.removeOnNewIntentListener(destinationCard) : false;
        } else {
            destinationCardUsable = false;
            destinationIsBtCard = false;
        }
        // Example: not in progress, canSubmit true, both cards present, and
        // removeOnNewIntentListener false for each: enabled. If the transfer is in progress,
        // canSubmit drops to false, every later link is false, and removeOnNewIntentListener is
        // never called.
        boolean submitEnabled = (0xe88L & dirtyFlags) != 0L && sourceCardUsable ? destinationCardUsable : false;
        String amountLabel;
        String commissionLabel;
        if ((0x100000000000c00L & dirtyFlags) != 0L) {
            // Without a destination card, the destination never counts as passing
            // handleOnBackProgressed.
            if (hasDestinationCard == 0) {
                destinationIsBtCard = false;
            }
            if ((0x100000000000000L & dirtyFlags) != 0L) {
                dirtyFlags |= destinationIsBtCard ? 536870912L : 268435456L;
            }
            if ((0xc00L & dirtyFlags) != 0L) {
                dirtyFlags |= destinationIsBtCard ? 8796093022208L : 4398046511104L;
            }
            if ((0x100000000000000L & dirtyFlags) != 0L) {
                Resources resources;
                int commissionLabelRes;
                // A destination passing handleOnBackProgressed gets
                // transfer_between_cards_details_commission; any other gets
                // send_money_confirmation_commission.
                if (destinationIsBtCard) {
                    resources = addOnConfigurationChangedListener.getResources();
                    commissionLabelRes = R.string.transfer_between_cards_details_commission;
                } else {
                    resources = addOnConfigurationChangedListener.getResources();
                    commissionLabelRes = R.string.send_money_confirmation_commission;
                }
                commissionLabel = resources.getString(commissionLabelRes);
            } else {
                commissionLabel = null;
            }
            // The amount label is transfer_between_cards_details_amount_received for a destination
            // passing handleOnBackProgressed, and transfer_between_cards_details_amount otherwise.
            amountLabel = (0xc00L & dirtyFlags) != 0L
                    ? destinationIsBtCard
                    ? ensureViewModelStore.getResources()
                    .getString(R.string.transfer_between_cards_details_amount_received)
                    : ensureViewModelStore.getResources()
                    .getString(R.string.transfer_between_cards_details_amount) : null;
        } else {
            amountLabel = null;
            commissionLabel = null;
        }
        long commissionFlags = 0xe00L & dirtyFlags;
        if (commissionFlags != 0L) {
            // A source passing handleOnBackProgressed overrides the destination-based commission
            // label with send_money_confirmation_bt_commission.
            if (sourceIsBtCard) {
                commissionLabel = addOnConfigurationChangedListener.getResources()
                        .getString(R.string.send_money_confirmation_bt_commission);
            }
        } else {
            commissionLabel = null;
        }
        // The apply steps below each reuse the mask of the values they set, so views whose inputs
        // did not change are left alone.
        if ((0x820L & dirtyFlags) != 0L) {
            IconCompatParcelizer.setVisibility(transactionVisibility);
            write.setVisibility(transactionVisibility);
            invalidateMenu.setVisibility(transactionVisibility);
            FlowTask.read(addOnConfigurationChangedListener, currencyLabel);
            FlowTask.write(addOnContextAvailableListener, createdDateFormatted);
            addOnPictureInPictureModeChangedListener.setCardBackgroundColor(cardBackgroundColor);
            addOnPictureInPictureModeChangedListener.setCardElevation(elevation);
            FlowTask.read(ensureViewModelStore, currencyLabel);
        }
        if ((0xe88L & dirtyFlags) != 0L) {
            // Runs whenever any input of the submit chain changed, so the enabled state is never
            // left from an older pass.
            write.setEnabled(submitEnabled);
        }
        if ((0x900L & dirtyFlags) != 0L) {
            dependencies.setTextIfChanged(write, buttonText);
            invoke.setVisibility(resendVisibility);
            addOnMultiWindowModeChangedListener.setTitle(toolbarTitle);
            addOnContextAvailableListener.setVisibility(resendVisibility);
        }
        // Runs only on a full rebind: it sets the fixed label texts and attaches the listener
        // built in the constructor.
        if ((0x800L & dirtyFlags) != 0L) {
            getSuccess.RemoteActionCompatParcelizer(write, getLifecycle);
            dependencies.setTextIfChanged(viewModels,
                    viewModels.getResources().getString(R.string.transfer_between_cards_source_card));
            TextView missingDestinationText = this.getLastCustomNonConfigurationInstance;
            dependencies.setTextIfChanged(missingDestinationText,
                    missingDestinationText.getResources()
                    .getString(R.string.transaction_details_card_does_not_exist));
            TextView loadingText = this.getDefaultViewModelCreationExtras;
            dependencies.setTextIfChanged(loadingText,
                    loadingText.getResources().getString(R.string.loading));
            TextView missingSourceText = this.getOnBackPressedDispatcher;
            dependencies.setTextIfChanged(missingSourceText,
                    missingSourceText.getResources()
                    .getString(R.string.transaction_details_card_does_not_exist));
            dependencies.setTextIfChanged(Cancellable,
                    Cancellable.getResources().getString(R.string.transfer_between_cards_destination_card));
            getNone.RemoteActionCompatParcelizer(addOnMultiWindowModeChangedListener);
            FlowTask.IconCompatParcelizer(addOnContextAvailableListener,
                    addOnContextAvailableListener.getResources()
                    .getString(R.string.transfer_between_cards_details_date));
            FlowTask.IconCompatParcelizer(addOnNewIntentListener,
                    addOnNewIntentListener.getResources()
                    .getString(R.string.transfer_between_cards_details_message));
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            viewModels.setVisibility(sourceLabelVisibility);
            viewModelsdefault.setVisibility(sourceCardVisibility);
            this.getOnBackPressedDispatcher.setVisibility(missingSourceVisibility);
        }
        if ((0xc00L & dirtyFlags) != 0L) {
            this.getLastCustomNonConfigurationInstance.setVisibility(missingDestinationVisibility);
            Cancellable.setVisibility(destinationLabelVisibility);
            addContentView.setVisibility(destinationCardVisibility);
            FlowTask.IconCompatParcelizer(ensureViewModelStore, amountLabel);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            ComponentActivity.setVisibility(progressVisibility);
            addMenuProvider.setVisibility(contentVisibility);
        }
        // Uses the same mask as the commission computation, so a null label from the skipped
        // branch is never applied.
        if (commissionFlags != 0L) {
            FlowTask.IconCompatParcelizer(addOnConfigurationChangedListener, commissionLabel);
        }
        // The fee, detail and total texts are applied under their own masks, so a change of one
        // holder rewrites only its own view.
        if ((0x821L & dirtyFlags) != 0L) {
            FlowTask.write(addOnConfigurationChangedListener, combinedFeeText);
        }
        if ((0x824L & dirtyFlags) != 0L) {
            FlowTask.write(addOnNewIntentListener, transferDetailText);
        }
        if ((0x822L & dirtyFlags) != 0L) {
            FlowTask.write(ensureViewModelStore, totalAmountText);
        }
    }

    @Override
    public final void BackEventCompat() {
        // Reads the current source card, form and isNewTransfer from the fields, not from the last
        // pass, and forwards them to the view model. Without a view model, nothing happens; the
        // destination card and canSubmit are not passed.
        com.insidesecure.hce.MatrixHCECard card = ActivityViewModelLazyKtviewModels2;
        CTR_DRBG_Update.RemoteActionCompatParcelizer viewModel = ActivityViewModelLazyKtviewModels4;
        boolean isNewTransfer = BackEventCompat;
        TransactionBetweenCardsForm transactionBetweenCardsForm = this.onTransact;
        if (viewModel != null) {
            viewModel.read(card, transactionBetweenCardsForm, isNewTransfer);
        }
    }
}
