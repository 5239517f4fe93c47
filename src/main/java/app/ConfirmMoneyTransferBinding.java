/*
 * Keeps a money-transfer confirmation screen's views in step with its bound values. Each setter
 * stores a value, ORs its bit into dirtyFlags under the object's lock, notifies a property id and
 * calls the base ActivityViewModelLazyKtviewModels1. The three-argument write maps
 * observable-field changes to bits 1, 2, 4 and 8. The no-argument write then takes and clears the
 * mask, derives texts, visibilities, colours and dimensions from the stored values, and updates
 * only the views whose input bits were dirty. Bit 0x20000 is in every update mask, so the
 * constructor's reset to that bit makes the first pass fill every view.
 */
package app;

import shared.TransactionStatus;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

import o.OneOffUIEventFinishFlow;
import o.dependencies;
import o.getWorkInfosByTag;
import o.getWorkInfosByTagLiveData;
import o.onSaveInstanceState;
import o.verifyWellFormed;
import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;
import ro.fenbeto.commons.model.OutboundTransactionModel;
import ro.fenbeto.commons.model.TransactionContactModel;
import ro.fenbeto.pay.R;
import shared.AmountFormatter;

/**
 * Every derived view value lives in local variables of write() rather than in fields. The only
 * state shared between the setters and write() is the bound values assigned through this and the
 * dirty masks, and every access to a mask happens inside synchronized (this).
 */
public final class ConfirmMoneyTransferBinding extends BaseConfirmMoneyTransferBinding {
   /**
    * These views come from bindings slots 5, 3, 13, 6 and 0. They are kept here because the base
    * constructor receives none of them.
    */
   private final TextView cardHintText;
   private final ShadowContainerLayout shadowLayout;
   /**
    * Maps layout view ids to their slot in the bindings array. Both static blocks fill it during
    * class initialisation, before adH_ reads it in the public constructor.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final TextView loadingText;
   private final LinearLayout detailsLayout;
   /**
    * Bits 1, 2, 4 and 8 stand for the observable total amount, counterpart fee, state and transfer
    * detail, bits 0x10 to 0x10000 for the setters, and 0x20000 for a full refresh. Higher bits are
    * only ever set on write()'s local copy, to carry derived conditions from one of its steps to a
    * later one.
    */
   private long dirtyFlags;
   private final RelativeLayout rootLayout;

   // Views without binding expressions, mapped to their index in the bindings array
   static {
      // Each index must match the cast the private constructor applies to that slot: 23 is
      // OneOffUIEventFinishFlow, 24 and 25 are RelativeLayout, 26 is ProgressBar and 27 is
      // FrameLayout. A mismatch fails with ClassCastException at construction.
      sViewsWithIds.put(R.id.confirmMoneyTransferScrollview, 23);
      sViewsWithIds.put(R.id.confirmMainContainer, 24);
      sViewsWithIds.put(R.id.personInfoContainer, 25);
      sViewsWithIds.put(R.id.sendMoneyProgressBar, 26);
      sViewsWithIds.put(R.id.confirmMoneyTransferBtnContainer, 27);
   }

   /**
    * Builds the bindings array from the view through adH_, with sViewsWithIds supplying the views
    * that have no expressions. It then hands the array to the private constructor, which casts
    * each slot.
    */
   public ConfirmMoneyTransferBinding(getWorkInfosByTag bindingComponent, View view) {
      // 29 is the length of the bindings array, since the highest index used is 28.
      this(bindingComponent, view, adH_(bindingComponent, view, 29, null, sViewsWithIds));
   }

   private ConfirmMoneyTransferBinding(
      getWorkInfosByTag bindingComponent, View view, Object[] bindings
   ) {
      // Slot order here must follow the base constructor's parameter order. Slots 0, 3, 5, 6 and
      // 13 are not passed up; they are stored in this class's own fields instead.
      super(
         bindingComponent,
         view,
         (Button)bindings[22],
         (RelativeLayout)bindings[24],
         (FrameLayout)bindings[27],
         (OneOffUIEventFinishFlow)bindings[23],
         (androidx.appcompat.widget.Toolbar)bindings[1],
         (ImageView)bindings[2],
         (CardCarouselView)bindings[4],
         (RelativeLayout)bindings[25],
         (LinearLayout)bindings[12],
         (TextView)bindings[20],
         (DetailRowView)bindings[19],
         (TextView)bindings[9],
         (TextView)bindings[21],
         (ContactInfoView)bindings[8],
         (ProgressBar)bindings[26],
         (LinearLayout)bindings[14],
         (DetailRowView)bindings[16],
         (verifyWellFormed)bindings[7],
         (DetailRowView)bindings[10],
         (verifyWellFormed)bindings[11],
         (DetailRowView)bindings[15],
         (DetailRowView)bindings[18],
         (DetailRowView)bindings[17]
      );
      // Every bit stays set only until ActivityViewModelLazyKtviewModels2 at the end replaces the
      // mask with the full-refresh bit alone.
      this.dirtyFlags = -1L;
      this.confirmButton.setTag(null);
      this.toolbar.setTag(null);
      this.resendImage.setTag(null);
      this.cardCarousel.setTag(null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.loadingText = (TextView)bindings[13];
      this.loadingText.setTag(null);
      this.shadowLayout = (ShadowContainerLayout)bindings[3];
      this.shadowLayout.setTag(null);
      this.cardHintText = (TextView)bindings[5];
      this.cardHintText.setTag(null);
      this.detailsLayout = (LinearLayout)bindings[6];
      this.detailsLayout.setTag(null);
      this.loadingLayout.setTag(null);
      this.cancelTransactionText.setTag(null);
      this.reasonRow.setTag(null);
      this.dateText.setTag(null);
      this.reverseRequestText.setTag(null);
      this.contactView.setTag(null);
      this.contentLayout.setTag(null);
      this.counterpartFeeRow.setTag(null);
      this.amountCard.setTag(null);
      this.amountRow.setTag(null);
      this.detailsCard.setTag(null);
      this.transferDetailsRow.setTag(null);
      this.statusDateRow.setTag(null);
      this.totalAmountRow.setTag(null);
      this.RemoteActionCompatParcelizer(view);
      // Comes after every view field is assigned, because it marks the full-refresh bit and the
      // next write() pass then touches every view.
      this.ActivityViewModelLazyKtviewModels2();
   }

   @Override
   public void ActivityViewModelLazyKtviewModels2() {
      synchronized (this) {
         this.dirtyFlags = 131072L;
      }
      this.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public boolean viewModelsdefault() {
      boolean pending;
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   @Override
   public void setShowCounterpart(boolean showCounterpart) {
      this.showCounterpart = showCounterpart;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(254);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setTransaction(OutboundTransactionModel transaction) {
      this.transaction = transaction;
      synchronized (this) {
         this.dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(430);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setIsRetryAllowed(boolean isRetryAllowed) {
      this.isRetryAllowed = isRetryAllowed;
      synchronized (this) {
         this.dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(322);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(568);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setIsRequestMoney(boolean isRequestMoney) {
      this.isRequestMoney = isRequestMoney;
      synchronized (this) {
         this.dirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(507);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setCardHint(String cardHint) {
      this.cardHint = cardHint;
      synchronized (this) {
         this.dirtyFlags |= 0x400L;
      }
      notifyPropertyChanged(543);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setReference(String reference) {
      this.reference = reference;
      synchronized (this) {
         this.dirtyFlags |= 0x1000L;
      }
      notifyPropertyChanged(591);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setIsCancellable(boolean isCancellable) {
      this.isCancellable = isCancellable;
      synchronized (this) {
         this.dirtyFlags |= 0x2000L;
      }
      notifyPropertyChanged(526);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setDate(String date) {
      this.date = date;
      synchronized (this) {
         this.dirtyFlags |= 0x4000L;
      }
      notifyPropertyChanged(468);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setIsDebit(boolean isDebit) {
      this.isDebit = isDebit;
   }

   @Override
   public void setState(ScreenState state) {
      write(2, state);
      this.state = state;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(359);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setIsResend(boolean isResend) {
      this.isResend = isResend;
      synchronized (this) {
         this.dirtyFlags |= 0x10000L;
      }
      notifyPropertyChanged(360);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public boolean write(int localFieldId, Object object, int fieldId) {
      boolean changed;
      getWorkInfosByTagLiveData observableField;
      ScreenState screenState;
      switch (localFieldId) {
         case 0:
            observableField = (getWorkInfosByTagLiveData)object;
            changed = this.onChangeTotalAmount(fieldId);
            return changed;
         case 1:
            observableField = (getWorkInfosByTagLiveData)object;
            changed = this.onChangeCounterpartFee(fieldId);
            return changed;
         case 2:
            screenState = (ScreenState)object;
            changed = this.onChangeState(fieldId);
            return changed;
         case 3:
            observableField = (getWorkInfosByTagLiveData)object;
            changed = this.onChangeTransferDetail(fieldId);
            return changed;
         default:
            changed = false;
            return changed;
      }
   }

   /**
    * Only field id 0 marks bit 1; any other id leaves the mask untouched and returns false. The
    * three handlers below do the same with bits 2, 4 and 8.
    */
   private boolean onChangeTotalAmount(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeCounterpartFee(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeState(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeTransferDetail(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      }
   }

   @Override
   public void write() {
      long dirtyFlags;
      // Takes and clears the mask under the lock, then works on the local copy so setters can keep
      // marking bits while the pass runs. A bit set after the snapshot waits for the next pass.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Reads each bound value once into a local, and the later steps use only these locals.
      boolean showCounterpart = this.showCounterpart;
      OutboundTransactionModel transaction = this.transaction;
      boolean isRetryAllowed = this.isRetryAllowed;
      String title = this.title;
      boolean isRequestMoney = this.isRequestMoney;
      String cardHint = this.cardHint;
      String reference = this.reference;
      boolean isCancellable = this.isCancellable;
      String date = this.date;
      ScreenState state = this.state;
      boolean isResend = this.isResend;
      int transactionViewsVisibility;
      int cancelTransactionVisibility;
      boolean transactionInitiated;
      int detailsCardColor;
      float detailsCardElevation;
      TransactionStatus status;
      String currencyLabel;
      String formattedAmount;
      String totalAmountText;
      String amountCurrencyLabel;
      String statusDate;
      PhoneNumber phoneNumber;
      ContactPerson contactPerson;
      String counterpartFeeText;
      String transferDetailText;
      String reason;
      int accepted;
      int declined;
      int transactionMissing;
      // Groups every value derived from the transaction or its observables. 0x2025b covers bits 1,
      // 2, 8, 0x10, 0x40, 0x200 and the full refresh. When none of these bits is dirty, the else
      // branch zeroes all results, and none of them is applied because every block that applies
      // them tests bits inside this mask.
      if ((0x2025bL & dirtyFlags) != 0L) {
         long transactionDirty = 0x20040L & dirtyFlags;
         if (transactionDirty != 0L) {
            List<TransactionContactModel> contactPersons;
            CurrencyModel currency;
            // With no transaction every derived value becomes null or false, so the contact view
            // and the rows receive null rather than keeping the previous transaction's data.
            if (transaction != null) {
               reason = transaction.getReason();
               statusDate = transaction.getStatusDate();
               contactPersons = transaction.getContactPersons();
               currency = transaction.getCurrency();
               formattedAmount = transaction.getFormattedAmount();
               transactionInitiated = transaction.isTransactionInitiated();
            } else {
               transactionInitiated = false;
               reason = null;
               statusDate = null;
               formattedAmount = null;
               contactPersons = null;
               currency = null;
            }

            if (transactionDirty != 0L) {
               dirtyFlags |= transactionInitiated ? 2097152L : 1048576L;
            }

            TransactionContactModel contact;
            if (contactPersons != null) {
               // The list goes through write, and its TransactionContactModel result supplies the
               // phone number and contact person; a null list leaves both null.
               contact = write(contactPersons);
            } else {
               contact = null;
            }

            if (currency != null) {
               currencyLabel = currency.getLabel();
               amountCurrencyLabel = currency.getLabel();
            } else {
               currencyLabel = null;
               amountCurrencyLabel = null;
            }

            // VISIBLE (0) once the transaction is initiated, and GONE (8) before that or when
            // there is no transaction.
            cancelTransactionVisibility = transactionInitiated ? 0 : 8;
            if (contact != null) {
               phoneNumber = contact.getPhoneNumber();
               contactPerson = contact.getContactPerson();
            } else {
               contactPerson = null;
               phoneNumber = null;
            }
         } else {
            transactionInitiated = false;
            cancelTransactionVisibility = 0;
            contactPerson = null;
            currencyLabel = null;
            reason = null;
            statusDate = null;
            amountCurrencyLabel = null;
            formattedAmount = null;
            phoneNumber = null;
         }

         // Passes the observable to write under local id 0, the id routed to onChangeTotalAmount.
         // Bit 1 then reruns only this text and its row, under mask 0x20041. With no transaction,
         // format receives null.
         if ((0x20041L & dirtyFlags) != 0L) {
            getWorkInfosByTagLiveData<BigDecimal> totalAmount;
            if (transaction != null) {
               totalAmount = transaction.getTotalAmount();
            } else {
               totalAmount = null;
            }

            write(0, totalAmount);
            totalAmountText = AmountFormatter.format(totalAmount != null ? totalAmount.get() : null);
         } else {
            totalAmountText = null;
         }

         if ((0x20050L & dirtyFlags) != 0L) {
            // transactionMissing is 1 when there is no transaction. It drives the card styling
            // here and forces the carousel-hidden branch further down.
            if (transaction == null) {
               transactionMissing = 1;
            } else {
               transactionMissing = 0;
            }

            if ((0x20040L & dirtyFlags) != 0L) {
               dirtyFlags |= transactionMissing != 0 ? 42950197248L : 21475098624L;
            }

            if ((0x20050L & dirtyFlags) != 0L) {
               // When a transaction exists, the mask ORed in includes the bit that the
               // hideCarousel step tests, so the carousel then follows showCounterpart. With no
               // transaction that bit stays clear.
               dirtyFlags = (transactionMissing != 0 ? 137472507904L : 68736253952L) | dirtyFlags;
            }

            if ((0x20040L & dirtyFlags) != 0L) {
               // With no transaction, the details card is flat and transparent, and the confirm
               // button and amount card are INVISIBLE (4), which keeps their space in the layout.
               // With a transaction, the card gets the default elevation and the
               // btWhiteToGreyDark3 colour resolved through write, and both views are VISIBLE.
               detailsCardElevation = transactionMissing != 0
                  ? this.detailsCard.getResources().getDimension(R.dimen.card_view_no_elevation)
                  : this.detailsCard.getResources().getDimension(R.dimen.card_view_default_elevation);
               if (transactionMissing != 0) {
                  transactionViewsVisibility = 4;
               } else {
                  transactionViewsVisibility = 0;
               }

               if (transactionMissing != 0) {
                  detailsCardColor = write(this.detailsCard, android.R.color.transparent);
               } else {
                  detailsCardColor = write(this.detailsCard, R.color.btWhiteToGreyDark3);
               }
            } else {
               transactionViewsVisibility = 0;
               detailsCardColor = 0;
               detailsCardElevation = 0.0F;
            }
         } else {
            transactionMissing = 0;
            transactionViewsVisibility = 0;
            detailsCardColor = 0;
            detailsCardElevation = 0.0F;
         }

         if ((0x20240L & dirtyFlags) != 0L) {
            if (transaction != null) {
               status = transaction.getStatus();
            } else {
               status = null;
            }

            // Only a transaction change decides whether the status is declined. The ORed mask
            // carries a not-declined bit, which the CANCELED check below requires.
            long statusDirty = 0x20040L & dirtyFlags;
            if (statusDirty != 0L) {
               if (status == TransactionStatus.DECLINED) {
                  declined = 1;
               } else {
                  declined = 0;
               }

               if (statusDirty != 0L) {
                  dirtyFlags = (declined != 0 ? 144115188075855872L : 72057594037927936L) | dirtyFlags;
               }
            } else {
               declined = 0;
            }

            // ACCEPTED sets bit 0x80000000 on the local mask, and the total-amount label step
            // tests that bit. Any other status, null included, sets 0x40000000 instead.
            if (status == TransactionStatus.ACCEPTED) {
               accepted = 1;
            } else {
               accepted = 0;
            }

            if ((0x20240L & dirtyFlags) != 0L) {
               if (accepted != 0) {
                  dirtyFlags = 0x80000000L | dirtyFlags;
               } else {
                  dirtyFlags = 0x40000000L | dirtyFlags;
               }
            }
         } else {
            status = null;
            accepted = 0;
            declined = 0;
         }

         // Follows the same pattern as the total amount, with local id 1 and bit 2.
         if ((0x20042L & dirtyFlags) != 0L) {
            getWorkInfosByTagLiveData<BigDecimal> counterpartFee;
            if (transaction != null) {
               counterpartFee = transaction.getCounterpartFee();
            } else {
               counterpartFee = null;
            }

            write(1, counterpartFee);
            counterpartFeeText = AmountFormatter.format(counterpartFee != null ? counterpartFee.get() : null);
         } else {
            counterpartFeeText = null;
         }

         // Follows the same pattern with local id 3 and bit 8; the text goes through
         // TextFormatter.format.
         if ((0x20048L & dirtyFlags) != 0L) {
            getWorkInfosByTagLiveData<String> transferDetail;
            if (transaction != null) {
               transferDetail = transaction.getTransferDetail();
            } else {
               transferDetail = null;
            }

            write(3, transferDetail);
            transferDetailText = TextFormatter.format(transferDetail != null ? transferDetail.get() : null);
         } else {
            transferDetailText = null;
         }
      } else {
         transactionViewsVisibility = 0;
         cancelTransactionVisibility = 0;
         transactionInitiated = false;
         detailsCardColor = 0;
         detailsCardElevation = 0.0F;
         status = null;
         currencyLabel = null;
         formattedAmount = null;
         totalAmountText = null;
         amountCurrencyLabel = null;
         statusDate = null;
         phoneNumber = null;
         contactPerson = null;
         counterpartFeeText = null;
         transferDetailText = null;
         reason = null;
         accepted = 0;
         declined = 0;
         transactionMissing = 0;
      }

      if ((0x20200L & dirtyFlags) != 0L && (0x80000000L & dirtyFlags) != 0L) {
         if (isRequestMoney) {
            dirtyFlags |= 0x20000000000L;
         } else {
            dirtyFlags |= 0x10000000000L;
         }
      }

      long cardHintDirty = 0x20400L & dirtyFlags;
      int cardHintMissing;
      // cardHintMissing records a null hint for the carousel-hint fallback below.
      if (cardHintDirty != 0L) {
         if (cardHint == null) {
            cardHintMissing = 1;
         } else {
            cardHintMissing = 0;
         }

         if (cardHintDirty != 0L) {
            dirtyFlags |= cardHintMissing != 0 ? 9007199254740992L : 4503599627370496L;
         }
      } else {
         cardHintMissing = 0;
      }

      long cancellableDirty = 0x22000L & dirtyFlags;
      int reverseRequestVisibility;
      // A transfer that is not cancellable hides the reverse-request text with GONE; a cancellable
      // one shows it.
      if (cancellableDirty != 0L) {
         if (cancellableDirty != 0L) {
            dirtyFlags = (isCancellable ? 576460752303423488L : 288230376151711744L) | dirtyFlags;
         }

         if (!isCancellable) {
            reverseRequestVisibility = 8;
         } else {
            reverseRequestVisibility = 0;
         }
      } else {
         reverseRequestVisibility = 0;
      }

      boolean notLoading;
      int contentVisibility;
      int loadingVisibility;
      // Runs on a state or retry change, and a null state counts as not loading. Example: a
      // loading state makes the loading layout VISIBLE, the content INVISIBLE and the confirm
      // button disabled. When not loading, the loading layout is GONE, the content VISIBLE, and
      // the button is enabled only if isRetryAllowed is true.
      if ((0x20084L & dirtyFlags) != 0L) {
         boolean loading;
         if (state != null) {
            loading = state.isLoading();
         } else {
            loading = false;
         }

         if ((0x20004L & dirtyFlags) != 0L) {
            dirtyFlags |= loading ? 2305878193585782784L : 1152939096792891392L;
         }

         notLoading = !loading;
         if ((0x20084L & dirtyFlags) != 0L) {
            dirtyFlags |= notLoading ? 140737488355328L : 70368744177664L;
         }

         if ((0x20004L & dirtyFlags) != 0L) {
            if (loading) {
               loadingVisibility = 0;
            } else {
               loadingVisibility = 8;
            }

            if (loading) {
               contentVisibility = 4;
            } else {
               contentVisibility = 0;
            }
         } else {
            contentVisibility = 0;
            loadingVisibility = 0;
         }
      } else {
         notLoading = false;
         contentVisibility = 0;
         loadingVisibility = 0;
      }

      long resendDirty = 0x30040L & dirtyFlags;
      String confirmButtonText;
      int statusDateVisibility;
      // The isResend bit ORed in here is the one the resend-image step below tests before reading
      // transactionInitiated again.
      if (resendDirty != 0L) {
         if (resendDirty != 0L) {
            dirtyFlags |= isResend ? 8388608L : 4194304L;
         }

         if ((0x30000L & dirtyFlags) != 0L) {
            dirtyFlags |= isResend ? 571746046443520L : 285873023221760L;
         }

         // Only an isResend change or a full refresh picks the button text and the status date
         // visibility. Resend shows the resend_transaction text and the status date row; otherwise
         // the button shows the confirmation text and the row is GONE.
         if ((0x30000L & dirtyFlags) != 0L) {
            confirmButtonText = this.confirmButton.getResources()
               .getString(isResend ? R.string.resend_transaction : R.string.send_money_confirmation_button);
            statusDateVisibility = isResend ? 0 : 8;
         } else {
            confirmButtonText = null;
            statusDateVisibility = 0;
         }
      } else {
         confirmButtonText = null;
         statusDateVisibility = 0;
      }

      boolean hideCarousel;
      // The tested bit is set only when a transaction exists, so hideCarousel here is
      // !showCounterpart. Otherwise it starts false, and the carousel step below may still force
      // it true.
      if ((0x1001000000L & dirtyFlags) != 0L && (0x1000000L & dirtyFlags) != 0L) {
         hideCarousel = !showCounterpart;
      } else {
         hideCarousel = false;
      }

      boolean showResendImage;
      // Runs only when isResend is true and its group is dirty. transactionInitiated is read again
      // because the earlier read happens only on a transaction change; a null transaction leaves
      // it false.
      if ((0x800000L & dirtyFlags) != 0L) {
         if (transaction != null) {
            transactionInitiated = transaction.isTransactionInitiated();
         }

         showResendImage = !transactionInitiated;
         dirtyFlags = (0x20040L & dirtyFlags) != 0L
            ? (transactionInitiated ? 2097152L : 1048576L) | dirtyFlags : dirtyFlags;
      } else {
         showResendImage = false;
      }

      // Set only when the status is ACCEPTED. Example: accepted with isRequestMoney gives the
      // request_money_total_amount_received_label text, and accepted without it gives
      // send_money_confirmation_done.
      long acceptedDirty = 0x80000000L & dirtyFlags;
      String totalAmountLabel;
      if (acceptedDirty != 0L) {
         if (acceptedDirty != 0L) {
            if (isRequestMoney) {
               dirtyFlags |= 0x20000000000L;
            } else {
               dirtyFlags |= 0x10000000000L;
            }
         }

         totalAmountLabel = isRequestMoney
            ? this.totalAmountRow.getResources().getString(R.string.request_money_total_amount_received_label)
            : this.totalAmountRow.getResources().getString(R.string.send_money_confirmation_done);
      } else {
         totalAmountLabel = null;
      }

      // A null hint falls back to the select_the_card_receive_money string for the carousel, and a
      // non-null hint passes through unchanged.
      String cardCarouselHint = (0x20400L & dirtyFlags) != 0L
         ? cardHintMissing != 0 ? this.cardCarousel.getResources().getString(R.string.select_the_card_receive_money)
         : cardHint : null;
      int showReason;
      // CANCELED counts only when the not-declined bit is set, which happens on a transaction
      // change. The declined case is added further down.
      if ((0x100000000000000L & dirtyFlags) != 0L && status == TransactionStatus.CANCELED) {
         showReason = 1;
      } else {
         showReason = 0;
      }

      long resendImageDirty = 0x30040L & dirtyFlags;
      int resendImageVisibility;
      if (resendImageDirty != 0L) {
         // The resend image needs both isResend and a transaction that is not yet initiated.
         // Example: isResend true with initiated false gives VISIBLE; isResend false or initiated
         // true gives GONE.
         if (!isResend) {
            showResendImage = false;
         }

         if (resendImageDirty != 0L) {
            dirtyFlags = (showResendImage ? 549755813888L : 274877906944L) | dirtyFlags;
         }

         if (!showResendImage) {
            resendImageVisibility = 8;
         } else {
            resendImageVisibility = 0;
         }
      } else {
         resendImageVisibility = 0;
      }

      long carouselDirty = 0x20050L & dirtyFlags;
      float detailsMarginTop;
      int cardHintVisibility;
      int carouselVisibility;
      // No transaction forces hideCarousel and the local showCounterpart to true. With a
      // transaction and showCounterpart true, the carousel is VISIBLE, the card hint INVISIBLE and
      // the margin is transaction_details_margin_top. With showCounterpart false, the carousel is
      // INVISIBLE, the card hint VISIBLE and the margin is the without-carousel one. With no
      // transaction, both are INVISIBLE and the normal margin is used.
      if (carouselDirty != 0L) {
         if (transactionMissing != 0) {
            hideCarousel = true;
         }

         if (transactionMissing != 0) {
            showCounterpart = true;
         }

         if (carouselDirty != 0L) {
            dirtyFlags |= hideCarousel ? 536870912L : 268435456L;
         }

         if ((0x20050L & dirtyFlags) != 0L) {
            dirtyFlags |= showCounterpart ? 36028797153181696L : 18014398576590848L;
         }

         if (hideCarousel) {
            carouselVisibility = 4;
         } else {
            carouselVisibility = 0;
         }

         detailsMarginTop = this.detailsLayout.getResources()
            .getDimension(showCounterpart ? R.dimen.transaction_details_margin_top
            : R.dimen.transaction_details_without_carousel_margin_top);
         if (showCounterpart) {
            cardHintVisibility = 4;
         } else {
            cardHintVisibility = 0;
         }
      } else {
         detailsMarginTop = 0.0F;
         cardHintVisibility = 0;
         carouselVisibility = 0;
      }

      // Any status other than ACCEPTED, no transaction included, also yields the
      // request_money_total_amount_received_label text. Only the accepted, non-request case shows
      // send_money_confirmation_done.
      if ((0x20240L & dirtyFlags) != 0L) {
         if (accepted == 0) {
            totalAmountLabel = this.totalAmountRow.getResources()
               .getString(R.string.request_money_total_amount_received_label);
         }
      } else {
         totalAmountLabel = null;
      }

      // The button is enabled only when not loading and isRetryAllowed is true, so a loading state
      // disables it whatever the retry flag.
      boolean confirmEnabled = (0x20084L & dirtyFlags) != 0L ? !notLoading ? false : isRetryAllowed : false;
      long reasonDirty = 0x20040L & dirtyFlags;
      int reasonVisibility;
      // The reason row is VISIBLE for a DECLINED or CANCELED transaction and GONE for any other
      // status or none.
      if (reasonDirty != 0L) {
         if (declined != 0) {
            showReason = 1;
         }

         if (reasonDirty != 0L) {
            dirtyFlags |= showReason != 0 ? 2251799813685248L : 1125899906842624L;
         }

         reasonVisibility = showReason != 0 ? 0 : 8;
      } else {
         reasonVisibility = 0;
      }

      // From here each view update runs only when its mask shares a bit with the snapshot. Every
      // value used in a block was computed under the same mask above, so the placeholder defaults
      // of skipped branches are never applied.
      if ((0x20084L & dirtyFlags) != 0L) {
         this.confirmButton.setEnabled(confirmEnabled);
      }

      if ((0x30000L & dirtyFlags) != 0L) {
         // Both the button text and the status date visibility come from isResend.
         // dependencies.adR_ receives the view and its text here and for the other plain text
         // views below.
         dependencies.adR_(this.confirmButton, confirmButtonText);
         this.statusDateRow.setVisibility(statusDateVisibility);
      }

      // All transaction-derived content is pushed together, and the same currency label goes to
      // the amount, counterpart-fee and total-amount rows.
      if ((0x20040L & dirtyFlags) != 0L) {
         this.confirmButton.setVisibility(transactionViewsVisibility);
         this.cancelTransactionText.setVisibility(cancelTransactionVisibility);
         this.reasonRow.setVisibility(reasonVisibility);
         DetailRowBindingAdapters.setValue(this.reasonRow, reason);
         ContactInfoBindingAdapters.setContactPerson(this.contactView, contactPerson);
         ContactInfoBindingAdapters.setPhoneNumber(this.contactView, phoneNumber);
         DetailRowBindingAdapters.setCurrency(this.counterpartFeeRow, currencyLabel);
         this.amountCard.setVisibility(transactionViewsVisibility);
         DetailRowBindingAdapters.setValue(this.amountRow, formattedAmount);
         DetailRowBindingAdapters.setCurrency(this.amountRow, amountCurrencyLabel);
         this.detailsCard.setCardBackgroundColor(detailsCardColor);
         this.detailsCard.setCardElevation(detailsCardElevation);
         DetailRowBindingAdapters.setValue(this.statusDateRow, statusDate);
         DetailRowBindingAdapters.setCurrency(this.totalAmountRow, currencyLabel);
      }

      if ((0x20100L & dirtyFlags) != 0L) {
         this.toolbar.setTitle(title);
      }

      if ((0x30040L & dirtyFlags) != 0L) {
         this.resendImage.setVisibility(resendImageVisibility);
      }

      if ((0x20050L & dirtyFlags) != 0L) {
         this.cardCarousel.setVisibility(carouselVisibility);
         this.cardHintText.setVisibility(cardHintVisibility);
         LayoutBindingAdapters.setMarginTop(this.detailsLayout, detailsMarginTop, 0.0F);
      }

      // Runs only on a full refresh, because none of these values depends on a bound input: fixed
      // labels and texts, the carousel height, the shadow drawables obtained through
      // onSaveInstanceState.fc_, and the contact view's option and defaults.
      if ((0x20000L & dirtyFlags) != 0L) {
         this.cardCarousel.setViewPagerHeight(this.cardCarousel.getResources().getDimension(R.dimen.view_payment_card_height));
         dependencies.adR_(this.loadingText, this.loadingText.getResources().getString(R.string.loading));
         this.shadowLayout.setShadowBottom(onSaveInstanceState.fc_(this.shadowLayout.getContext(), R.drawable.shadow_bottom_to_up));
         this.shadowLayout.setShadowTop(onSaveInstanceState.fc_(this.shadowLayout.getContext(), R.drawable.shadow_top_to_bottom));
         dependencies.adR_(this.cancelTransactionText, this.cancelTransactionText.getResources().getString(R.string.cancel_transaction));
         DetailRowBindingAdapters.setLabel(this.reasonRow, this.reasonRow.getResources().getString(R.string.reason));
         dependencies.adR_(this.reverseRequestText, this.reverseRequestText.getResources().getString(R.string.reverse_request_money));
         ContactInfoBindingAdapters.setOptionEnabled(this.contactView, Boolean.TRUE);
         ContactInfoBindingAdapters.applyDefaults(this.contactView);
         DetailRowBindingAdapters.setLabel(this.counterpartFeeRow, this.counterpartFeeRow.getResources().getString(R.string.request_money_counterpart_fee));
         DetailRowBindingAdapters.setLabel(this.transferDetailsRow, this.transferDetailsRow.getResources().getString(R.string.send_money_confirmation_details));
      }

      // The carousel gets the hint with its null fallback, while cardHintText receives cardHint
      // itself, null included.
      if ((0x20400L & dirtyFlags) != 0L) {
         CardCarouselBindingAdapters.setHint(this.cardCarousel, cardCarouselHint, 0);
         dependencies.adR_(this.cardHintText, cardHint);
      }

      if ((0x20004L & dirtyFlags) != 0L) {
         this.loadingLayout.setVisibility(loadingVisibility);
         this.contentLayout.setVisibility(contentVisibility);
      }

      if ((0x24000L & dirtyFlags) != 0L) {
         dependencies.adR_(this.dateText, date);
      }

      if ((0x22000L & dirtyFlags) != 0L) {
         this.reverseRequestText.setVisibility(reverseRequestVisibility);
      }

      if ((0x20042L & dirtyFlags) != 0L) {
         DetailRowBindingAdapters.setValue(this.counterpartFeeRow, counterpartFeeText);
      }

      if ((0x20200L & dirtyFlags) != 0L) {
         TransactionRowBindingAdapters.setIsRequestMoney(this.counterpartFeeRow, isRequestMoney);
      }

      if ((0x20048L & dirtyFlags) != 0L) {
         DetailRowBindingAdapters.setValue(this.transferDetailsRow, transferDetailText);
      }

      // The reference text becomes the status date row's label, and the row's value is the
      // transaction's status date, set along with the transaction content.
      if ((0x21000L & dirtyFlags) != 0L) {
         DetailRowBindingAdapters.setLabel(this.statusDateRow, reference);
      }

      // The total-amount row's label and value update under separate masks, so a change of the
      // total-amount observable alone leaves the label as it is.
      if ((0x20240L & dirtyFlags) != 0L) {
         DetailRowBindingAdapters.setLabel(this.totalAmountRow, totalAmountLabel);
      }

      if ((0x20041L & dirtyFlags) != 0L) {
         DetailRowBindingAdapters.setValue(this.totalAmountRow, totalAmountText);
      }
   }

   /**
    * A separate mask for the setters and change handlers that follow; it starts with every bit
    * set.
    */
   private long dirtyFlags2 = -1L;

   private LabeledValueView totalAmountView;

   private ShadowView shadowView;

   private FrameLayout loadingContainer;

   private LinearLayout detailsContainer;

   private LabeledValueView detailsView;

   static {
       // These views carry no binding expressions. Their indices place them in the
       // bindings array so the base class can receive them.
       sViewsWithIds.put(R.id.confirmMoneyTransferScrollview, 23);
       sViewsWithIds.put(R.id.confirmMainContainer, 24);
       // Runs after the first static block during class initialisation. Ids 23, 24 and 27 are put
       // again with the same indices, which leaves their entries as they were, and
       // contactRecyclerView takes index 28.
       sViewsWithIds.put(R.id.contactRecyclerView, 28);
       sViewsWithIds.put(R.id.confirmMoneyTransferBtnContainer, 27);
   }

   /**
    * The setters in this group follow the same store, mark, notify and hand-off order as those
    * above, but record their bit in dirtyFlags2: 0x10 here, then 0x20, 0x80, 0x100, 0x200, 0x400,
    * 0x1000, 4 and 0x4000.
    */
   @Override
   public void setBtCommission(boolean btCommission) {
       this.btCommission = btCommission;
       synchronized (this) {
           this.dirtyFlags2 |= 0x10L;
       }
       notifyPropertyChanged(314);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void isValid(boolean isValid) {
       this.isValid = isValid;
       synchronized (this) {
           this.dirtyFlags2 |= 0x20L;
       }
       notifyPropertyChanged(240);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setTotalValid(boolean totalValid) {
       this.totalValid = totalValid;
       synchronized (this) {
           this.dirtyFlags2 |= 0x80L;
       }
       notifyPropertyChanged(357);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setValueText(String valueText) {
       this.valueText = valueText;
       synchronized (this) {
           this.dirtyFlags2 |= 0x100L;
       }
       notifyPropertyChanged(400);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setContentDescription(String contentDescription) {
       this.contentDescription = contentDescription;
       synchronized (this) {
           this.dirtyFlags2 |= 0x200L;
       }
       notifyPropertyChanged(68);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setGravity(int gravity) {
       this.gravity = gravity;
       synchronized (this) {
           this.dirtyFlags2 |= 0x400L;
       }
       notifyPropertyChanged(69);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setConfirmEnabled(boolean confirmEnabled) {
       this.confirmEnabled = confirmEnabled;
       synchronized (this) {
           this.dirtyFlags2 |= 0x1000L;
       }
       notifyPropertyChanged(322);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setStatus(StatusObservable status) {
       write(2, status);
       this.status = status;
       synchronized (this) {
           this.dirtyFlags2 |= 4L;
       }
       notifyPropertyChanged(359);
       super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void setAmount(BigDecimal amount) {
       this.amount = amount;
       synchronized (this) {
           this.dirtyFlags2 |= 0x4000L;
       }
       notifyPropertyChanged(107);
       super.ActivityViewModelLazyKtviewModels1();
   }

   /**
    * Each handler below ignores its observable argument. For field id 0 only, it sets one
    * dirtyFlags2 bit: 1 for the commission, 2 for the total amount, 4 for the status and 8 for the
    * transfer detail.
    */
   private boolean onChangeTransactionCommission(getWorkInfosByTagLiveData commission, int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags2 |= 1L;
           }
           return true;
       }
       return false;
   }

   private boolean onChangeTransactionTotalAmount(getWorkInfosByTagLiveData totalAmount, int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags2 |= 2L;
           }
           return true;
       }
       return false;
   }

   private boolean onChangeStatus(StatusObservable status, int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags2 |= 4L;
           }
           return true;
       }
       return false;
   }

   private boolean onChangeTransactionTransferDetail(getWorkInfosByTagLiveData transferDetail, int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags2 |= 8L;
           }
           return true;
       }
       return false;
   }
}
