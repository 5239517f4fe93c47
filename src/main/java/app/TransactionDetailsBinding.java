/*
 * Binds transaction-details state to its views in two steps. Each setter stores a value, sets its
 * bit in dirtyFlags under the lock, notifies a property id and requests a rebind. executeBindings
 * later copies and clears those bits, works out visibilities, texts and dimensions, and updates
 * only the views whose inputs changed. The contact and proof objects are registered under local
 * ids 0 and 1, so changes inside them reach onFieldChange and set the same bits as their setters.
 * A second group of setters and write() fill a payment-transaction layout in the same dirty-bit
 * style, with strings built at run time by static helpers.
 */
package app;

import o.ImageBindingAdapters;

import shared.BindingComponent;

import shared.TransactionStatus;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;
import ro.fenbeto.commons.model.TransactionContactModel;
import java.lang.reflect.Method;
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;
import o.CipherState;
import o.ReflectionCache;
import o.TextBindings;
import o.ViewBindingAdapters;
import shared.AmountFormatter;

public final class TransactionDetailsBinding extends AbstractTransactionDetailsBinding implements ClickCallback.Listener {

   /**
    * Maps the ids of four layout views that have no binding expressions to slots 22 to 25 of the
    * array that mapBindings fills. The private constructor passes those slots to the superclass as
    * the person-info container, progress bar and margin spaces.
    */
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // One bit per pending property change; 0x1000 rebinds everything
   private long dirtyFlags;
   /**
    * These five views come from slots 0, 12, 4, 5 and 7 of the binding array and are held here,
    * not in the superclass. rootLayout gets only its tag cleared, while the others receive values
    * in executeBindings.
    */
   private final RelativeLayout rootLayout;
   private final TextView loadingText;
   private final TextView subtitleText;
   private final LinearLayout detailsContainer;
   private final ContactInfoView contactInfoView;
   /**
    * The click listener for the accept button is created once in the constructor with this binding
    * as its target, so a click ends in onCallbackClick. It is attached only when the full-rebind
    * bit 0x1000 is set.
    */
   private final ClickHandler clickCallback;

   static {
      VIEW_IDS.put(ro.fenbeto.pay.R.id.personInfoContainer, 22);
      VIEW_IDS.put(ro.fenbeto.pay.R.id.sendMoneyProgressBar, 23);
      VIEW_IDS.put(ro.fenbeto.pay.R.id.startMargin, 24);
      VIEW_IDS.put(ro.fenbeto.pay.R.id.endMargin, 25);
   }

   /**
    * Scans root for 26 views, using VIEW_IDS to place the ones without expressions, and hands the
    * filled array to the private constructor.
    */
   public TransactionDetailsBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
   }

   private TransactionDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 21 views to the superclass by fixed array slot. Each cast must match the view type
      // the layout puts in that slot, or construction fails with a ClassCastException.
      super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout)bindings[20], (ActionButton)bindings[21], (DetailRowView)bindings[15], (ImageView)bindings[2], (MarginSpace)bindings[25], (CardCarouselView)bindings[3], (RelativeLayout)bindings[22], (LinearLayout)bindings[11], (TextView)bindings[19], (ProgressBar)bindings[23], (MarginSpace)bindings[24], (androidx.appcompat.widget.Toolbar)bindings[1], (DetailRowView)bindings[16], (LinearLayout)bindings[13], (DetailsCardView)bindings[6], (TextView)bindings[8], (DetailRowView)bindings[9], (DetailsCardView)bindings[10], (DetailRowView)bindings[14], (DetailRowView)bindings[18], (DetailRowView)bindings[17]);
      // Set to all ones first, then replaced by invalidateAll at the end of the constructor, which
      // leaves only the full-rebind bit 0x1000.
      this.dirtyFlags = -1L;
      this.contentLayout.setTag((Object)null);
      this.acceptButton.setTag((Object)null);
      this.receiverFeeRow.setTag((Object)null);
      this.actionIcon.setTag((Object)null);
      this.cardCarousel.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.loadingText = (TextView)bindings[12];
      this.loadingText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[4];
      this.subtitleText.setTag((Object)null);
      this.detailsContainer = (LinearLayout)bindings[5];
      this.detailsContainer.setTag((Object)null);
      this.contactInfoView = (ContactInfoView)bindings[7];
      this.contactInfoView.setTag((Object)null);
      this.progressContainer.setTag((Object)null);
      this.rejectButton.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.totalAmountRow.setTag((Object)null);
      this.bottomContainer.setTag((Object)null);
      this.statusCard.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.amountRow.setTag((Object)null);
      this.detailsCard.setTag((Object)null);
      this.detailsRow.setTag((Object)null);
      this.reasonRow.setTag((Object)null);
      this.infoRow.setTag((Object)null);
      // The root tag and the click callback are set up before invalidateAll, so the first binding
      // pass already has the callback to attach to the accept button.
      this.setRootTag(root);
      this.clickCallback = new ClickCallback(this);
      // Requests the first pass with 0x1000 set, so every view gets its starting values and the
      // fixed labels.
      this.invalidateAll();
   }

   /**
    * Called from onFieldChange for local id 0, the contact. Only field id 0 marks bit 1, the same
    * bit setContact sets. Any other field id returns false and leaves the flags as they are.
    */
   private boolean onChangeContact(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      } else {
         changed = false;
      }
      return changed;
   }

   /**
    * Counterpart of onChangeContact for local id 1, the proof observable. Field id 0 marks bit 2,
    * the bit setProof uses, and any other id is ignored.
    */
   private boolean onChangeProof(int fieldId) {
      boolean changed;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            changed = true;
         }
      } else {
         changed = false;
      }
      return changed;
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }
      return pending;
   }

   /**
    * Works in three phases: take and clear the flags under the lock, compute values from local
    * copies of the properties, then update each group of views only when its mask matches. Bits
    * above the setter range are ORed into the local copy to record which branch a computed value
    * took. Later blocks test some of them (0x2000, 0x8000, 0x80000000, 0x80000000000) to decide
    * whether to recompute. A setter that runs during the pass marks a new bit in the cleared field
    * and asks for another pass.
    */
   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Takes the pending bits and clears them under the same lock the setters use, so a bit set
      // after this point waits for the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Every property is read once into a local, and everything below uses these copies.
      boolean showCardCarousel = this.showCardCarousel;
      TransactionDetailsScreen.Callback callback = this.callback;
      ContactState contact = this.contact;
      boolean acceptEnabled = this.acceptEnabled;
      ObservableValue<TransactionDetails> proof = this.proof;
      String title = this.title;
      boolean showContent = this.showContent;
      String subtitle = this.subtitle;
      TransactionContactModel transaction = this.transaction;
      boolean showAddCard = this.showAddCard;
      String infoLabel = this.infoLabel;
      boolean busy;
      boolean idle;
      int progressVisibility;
      // 0x1013 covers the full rebind, contact (1), proof (2) and acceptEnabled (16). A null
      // contact counts as not busy.
      if((0x1013L & dirtyFlags) != 0L) {
         if(contact != null) {
            busy = contact.isBusy();
         } else {
            busy = false;
         }
         if((0x1003L & dirtyFlags) != 0L) {
            if(busy) {
               dirtyFlags |= 0x10000L;
            } else {
               dirtyFlags |= 0x8000L;
            }
         }
         if((0x1001L & dirtyFlags) != 0L) {
            dirtyFlags |= busy ? 67108864L : 33554432L;
         }
         // The progress container is GONE (8) only when the contact or full-rebind bit is set and
         // the contact is not busy; otherwise it is VISIBLE (0). Example: setContact with a busy
         // contact gives 0 and shows it. The value is applied only under 0x1001.
         if((0x1001L & dirtyFlags) != 0L && !busy) {
            progressVisibility = 8;
         } else {
            progressVisibility = 0;
         }
         // idle is the inverse of busy and controls both the reject button's enabled state and
         // whether acceptEnabled may stay true. When no bit of 0x1011 is set it stays false and is
         // never applied.
         long busyFlags = 0x1011L & dirtyFlags;
         if(busyFlags != 0L) {
            idle = !busy;
            if(busyFlags != 0L) {
               dirtyFlags = (idle ? 4398046511104L : 2199023255552L) | dirtyFlags;
            }
         } else {
            idle = false;
         }
      } else {
         // Nothing contact-related is dirty. These defaults are never read, because every later
         // use of busy, idle or progressVisibility sits under a mask that includes 0x1013's bits.
         busy = false;
         idle = false;
         progressVisibility = 0;
      }
      PhoneNumber phoneNumber;
      String feeText;
      String acceptText;
      String currencyCode;
      int rejectVisibility;
      boolean hasFee;
      int canceled;
      int actionIconVisibility;
      float detailsCardElevation;
      int detailsCardColor;
      float statusCardElevation;
      int statusCardVisibility;
      int noDetails;
      String infoValue;
      String reason;
      String description;
      String amountText;
      String detailsText;
      String totalAmountText;
      TransactionDetails details;
      TransactionStatus status;
      // The labelled block lets the branch that computes card dimensions jump past the zeroing at
      // the end of the proof branch.
      proofBlock: {
         // 0x100e covers the full rebind, proof (2), showCardCarousel (4) and callback (8). All of
         // them need the current details, which are null when no observable is set or it holds
         // nothing.
         if((0x100eL & dirtyFlags) != 0L) {
            if(proof != null) {
               details = proof.get();
            } else {
               details = null;
            }
            // Values that depend on the proof are computed only when the proof or full-rebind bit
            // is set. A showCardCarousel or callback change alone leaves them at defaults, and the
            // matching apply block uses the same 0x1002 mask.
            long proofFlags = 0x1002L & dirtyFlags;
            if(proofFlags != 0L) {
               double totalAmount;
               boolean rejectable;
               String rawDetails;
               BigDecimal fee;
               CurrencyInfo currency;
               double amount;
               if(details != null) {
                  currency = details.getCurrency();
                  // Total amount, description and info value come from
                  // TransactionDetails.dispatch, given the details and their identity hash.
                  // Results are cast to Double and String, so any other return type throws at
                  // these casts.
                  totalAmount = ((Double)TransactionDetails.dispatch(new Object[]{details}, -781802057, 781802059, System.identityHashCode(details))).doubleValue();
                  rawDetails = details.getDetails();
                  description = (String)TransactionDetails.dispatch(new Object[]{details}, 467342618, -467342615, System.identityHashCode(details));
                  amount = details.getAmount();
                  rejectable = details.isRejectable();
                  status = details.getStatus();
                  phoneNumber = details.getPhoneNumber();
                  reason = details.getReason();
                  fee = details.getFee();
                  infoValue = (String)TransactionDetails.dispatch(new Object[]{details}, 1003079802, -1003079798, System.identityHashCode(details));
               } else {
                  // With null details, amounts are 0.0, texts and status are null and the
                  // transaction is not rejectable. These values still go through the formatters
                  // and the fee comparison below.
                  totalAmount = 0.0;
                  description = null;
                  phoneNumber = null;
                  reason = null;
                  infoValue = null;
                  rejectable = false;
                  status = null;
                  rawDetails = null;
                  fee = null;
                  currency = null;
                  amount = 0.0;
               }
               if(proofFlags != 0L) {
                  dirtyFlags |= rejectable ? 68719476736L : 34359738368L;
               }
               currencyCode = currency != null ? currency.getCode() : null;
               totalAmountText = AmountFormatter.format(totalAmount);
               detailsText = DetailsFormatter.format(rawDetails);
               amountText = AmountFormatter.format(amount);
               // The reject button is VISIBLE (0) only for a rejectable transaction and GONE (8)
               // otherwise.
               rejectVisibility = rejectable ? 0 : 8;
               // canceled and accepted are 0/1 results of comparing against enum constants. A null
               // status gives 0 for both.
               if(status == TransactionStatus.CANCELED) {
                  canceled = 1;
               } else {
                  canceled = 0;
               }
               int accepted;
               if(status == TransactionStatus.ACCEPTED) {
                  accepted = 1;
               } else {
                  accepted = 0;
               }
               feeText = AmountFormatter.format(fee);
               if((0x1002L & dirtyFlags) != 0L) {
                  dirtyFlags |= canceled != 0 ? 4294967296L : 2147483648L;
               }
               if((0x1002L & dirtyFlags) != 0L) {
                  dirtyFlags |= accepted != 0 ? 268435456L : 134217728L;
               }
               dirtyFlags = (0x2000L & dirtyFlags) != 0L
                     ? dirtyFlags | (accepted != 0 ? 17179869184L : 8589934592L) : dirtyFlags;
               // A null fee counts as sign 0, so only a strictly positive fee shows the
               // receiver-fee and total rows. Example: a fee of 0.00 compares equal to ZERO, so
               // hasFee is false and both rows are hidden.
               int feeSign = fee != null ? fee.compareTo(BigDecimal.ZERO) : 0;
               // The accept button reads refund_money for an accepted transaction and accept_money
               // for any other status, including null.
               acceptText = this.acceptButton.getResources()
                     .getString(accepted != 0 ? ro.fenbeto.pay.R.string.refund_money : ro.fenbeto.pay.R.string.accept_money);
               hasFee = feeSign > 0;
            } else {
               // Defaults for when only showCardCarousel or callback changed. None of them are
               // applied, because their apply block needs 0x1002.
               acceptText = null;
               status = null;
               currencyCode = null;
               totalAmountText = null;
               detailsText = null;
               amountText = null;
               description = null;
               feeText = null;
               phoneNumber = null;
               reason = null;
               infoValue = null;
               canceled = 0;
               hasFee = false;
               rejectVisibility = 0;
            }
            // 0x100a covers the full rebind, proof and callback. The action icon is VISIBLE only
            // when the callback reports an action menu for the current details, which may be null.
            // A null callback leaves the icon GONE.
            long callbackFlags = 0x100aL & dirtyFlags;
            if(callbackFlags != 0L) {
               boolean hasActionMenu;
               if(callback != null) {
                  hasActionMenu = callback.hasActionMenu(details);
               } else {
                  hasActionMenu = false;
               }
               if(callbackFlags != 0L) {
                  dirtyFlags = (hasActionMenu ? 274877906944L : 137438953472L) | dirtyFlags;
               }
               if(!hasActionMenu) {
                  actionIconVisibility = 8;
               } else {
                  actionIconVisibility = 0;
               }
            } else {
               actionIconVisibility = 0;
            }
            // noDetails is 1 when no details are available. It later controls card styling, the
            // bottom container and the carousel layout.
            if((0x1006L & dirtyFlags) != 0L) {
               if(details == null) {
                  noDetails = 1;
               } else {
                  noDetails = 0;
               }
               if((0x1002L & dirtyFlags) != 0L) {
                  if(noDetails != 0) {
                     dirtyFlags = 0x400040140000L | dirtyFlags;
                  } else {
                     dirtyFlags = 0x2000200a0000L | dirtyFlags;
                  }
               }
               if((0x1006L & dirtyFlags) != 0L) {
                  if(noDetails != 0) {
                     dirtyFlags |= 0x100000400000L;
                  } else {
                     dirtyFlags |= 0x80000200000L;
                  }
               }
               if((0x1002L & dirtyFlags) != 0L) {
                  // Without details, the status card is INVISIBLE (4, still taking space) and
                  // flat, and the details card is transparent and flat. With details, both cards
                  // use the default elevation and the details card takes the btWhiteToGreyDark3
                  // color.
                  statusCardElevation = this.statusCard.getResources()
                        .getDimension(noDetails != 0 ? ro.fenbeto.pay.R.dimen.card_view_no_elevation
                        : ro.fenbeto.pay.R.dimen.card_view_default_elevation);
                  detailsCardColor = noDetails != 0 ? getColorFromResource(this.detailsCard, android.R.color.transparent)
                        : getColorFromResource(this.detailsCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
                  statusCardVisibility = noDetails != 0 ? 4 : 0;
                  Resources resources;
                  int dimenRes;
                  if(noDetails != 0) {
                     resources = this.detailsCard.getResources();
                     dimenRes = ro.fenbeto.pay.R.dimen.card_view_no_elevation;
                  } else {
                     resources = this.detailsCard.getResources();
                     dimenRes = ro.fenbeto.pay.R.dimen.card_view_default_elevation;
                  }
                  detailsCardElevation = resources.getDimension(dimenRes);
                  // Leaving the block here keeps the card values just computed. Otherwise the
                  // zeroing after this branch would overwrite them.
                  break proofBlock;
               }
            } else {
               // No layout-related bit is dirty, so noDetails defaults to 0, the same as having
               // details.
               noDetails = 0;
            }
            // Reached when 0x1002 is not set. The zeroed card values are never applied, because
            // the card updates run only under 0x1002.
            statusCardVisibility = 0;
            detailsCardColor = 0;
            statusCardElevation = 0.0F;
            detailsCardElevation = 0.0F;
         } else {
            // Nothing in 0x100e is dirty, so everything takes its default. details stays null
            // here; the block below may re-read the observable.
            phoneNumber = null;
            feeText = null;
            acceptText = null;
            currencyCode = null;
            status = null;
            details = null;
            rejectVisibility = 0;
            hasFee = false;
            canceled = 0;
            actionIconVisibility = 0;
            detailsCardElevation = 0.0F;
            detailsCardColor = 0;
            statusCardElevation = 0.0F;
            statusCardVisibility = 0;
            noDetails = 0;
            infoValue = null;
            reason = null;
            description = null;
            amountText = null;
            detailsText = null;
            totalAmountText = null;
         }
      }
      // The contact person is read only when the transaction bit (512) or the full-rebind bit is
      // set. A null transaction gives null.
      ContactPerson contactPerson = (0x1200L & dirtyFlags) != 0L && transaction != null ? transaction.getContactPerson() : null;
      // 0x1402 covers the full rebind, proof and showAddCard (1024). Recording 0x2000 for a false
      // showAddCard is what later allows the selected-card title to be computed.
      long addCardFlags = 0x1402L & dirtyFlags;
      if(addCardFlags != 0L && addCardFlags != 0L) {
         if(showAddCard) {
            dirtyFlags |= 0x4000L;
         } else {
            dirtyFlags |= 0x2000L;
         }
      }
      String selectedCardTitle;
      int declined;
      // Runs when the branch bits 0x8000 (not busy), 0x2000 (no add-card) or 0x80000000 (not
      // canceled) were recorded. It re-reads the proof and status, because the earlier block may
      // have skipped them.
      if((0x8000a000L & dirtyFlags) != 0L) {
         if(proof != null) {
            details = proof.get();
         }
         if((0x80002000L & dirtyFlags) != 0L) {
            if(details != null) {
               status = details.getStatus();
            }
            // declined is counted only when the not-canceled branch was recorded and the status is
            // DECLINED.
            declined = (0x80000000L & dirtyFlags) != 0L && status == TransactionStatus.DECLINED ? 1 : 0;
            if((0x2000L & dirtyFlags) != 0L) {
               int acceptedStatus;
               if(status == TransactionStatus.ACCEPTED) {
                  acceptedStatus = 1;
               } else {
                  acceptedStatus = 0;
               }
               if((0x1002L & dirtyFlags) != 0L) {
                  dirtyFlags |= acceptedStatus != 0 ? 268435456L : 134217728L;
               }
               if((0x2000L & dirtyFlags) != 0L) {
                  dirtyFlags |= acceptedStatus != 0 ? 17179869184L : 8589934592L;
               }
               Resources resources;
               int titleRes;
               // For the selected-card case, the carousel title is receive_money_card for an
               // accepted transaction and receive_money_selected_card otherwise.
               if(acceptedStatus != 0) {
                  resources = this.cardCarousel.getResources();
                  titleRes = ro.fenbeto.pay.R.string.receive_money_card;
               } else {
                  resources = this.cardCarousel.getResources();
                  titleRes = ro.fenbeto.pay.R.string.receive_money_selected_card;
               }
               selectedCardTitle = resources.getString(titleRes);
            } else {
               selectedCardTitle = null;
            }
         } else {
            selectedCardTitle = null;
            declined = 0;
         }
         // When the contact is not busy (0x8000), noDetails is recomputed from the re-read
         // details, so the bottom-container rule below uses the current value.
         if((0x8000L & dirtyFlags) != 0L) {
            if(details == null) {
               noDetails = 1;
            } else {
               noDetails = 0;
            }
            if((0x1002L & dirtyFlags) != 0L) {
               if(noDetails != 0) {
                  dirtyFlags = 0x400040140000L | dirtyFlags;
               } else {
                  dirtyFlags = 0x2000200a0000L | dirtyFlags;
               }
            }
            if((0x1006L & dirtyFlags) != 0L) {
               if(noDetails != 0) {
                  dirtyFlags |= 0x100000400000L;
               } else {
                  dirtyFlags |= 0x80000200000L;
               }
            }
         }
      } else {
         selectedCardTitle = null;
         declined = 0;
      }
      // The carousel title is the add-card string when showAddCard is true. Otherwise it is the
      // selected-card title above, which stays null unless branch 0x2000 ran.
      String carouselTitle = (0x1402L & dirtyFlags) != 0L
            ? showAddCard ? this.cardCarousel.getResources().getString(ro.fenbeto.pay.R.string.receive_money_add_card) : selectedCardTitle : null;
      // The bottom container is INVISIBLE (4) while the contact is busy, and otherwise follows
      // noDetails. Example: an idle contact with null details gives hideBottom 1, so the container
      // is hidden; with details present it is VISIBLE (0).
      long bottomFlags = 0x1003L & dirtyFlags;
      int bottomVisibility;
      if(bottomFlags != 0L) {
         int hideBottom;
         if(busy) {
            hideBottom = 1;
         } else {
            hideBottom = noDetails;
         }
         if(bottomFlags != 0L) {
            dirtyFlags = (hideBottom != 0 ? 1099511627776L : 549755813888L) | dirtyFlags;
         }
         if(hideBottom != 0) {
            bottomVisibility = 4;
         } else {
            bottomVisibility = 0;
         }
      } else {
         bottomVisibility = 0;
      }
      // A canceled status is folded into declined, so both show the reason row. Example: CANCELED
      // sets canceled to 1, declined becomes 1 and the row is VISIBLE (0). ACCEPTED leaves both at
      // 0 and the row GONE (8).
      long reasonFlags = 0x1002L & dirtyFlags;
      int reasonVisibility;
      if(reasonFlags != 0L) {
         if(canceled != 0) {
            declined = 1;
         }
         if(reasonFlags != 0L) {
            dirtyFlags |= declined != 0 ? 1125899906842624L : 562949953421312L;
         }
         reasonVisibility = declined != 0 ? 0 : 8;
      } else {
         reasonVisibility = 0;
      }
      // The accept button is enabled only when the stored flag is true and the contact is idle.
      // Only the local copy is changed, never the field.
      if((0x1011L & dirtyFlags) != 0L) {
         if(!idle) {
            acceptEnabled = false;
         }
      } else {
         acceptEnabled = false;
      }
      // hideCarousel starts as the inverse of showCardCarousel only if the has-details branch bit
      // 0x80000000000 was recorded; otherwise it starts false.
      boolean hideCarousel = (0x80000200000L & dirtyFlags) != 0L && (0x80000000000L & dirtyFlags) != 0L ? !showCardCarousel
            : false;
      long layoutFlags = 0x1006L & dirtyFlags;
      float detailsMarginTop;
      int carouselVisibility;
      int subtitleVisibility;
      // 0x1006 covers the full rebind, proof and showCardCarousel. Missing details force both
      // showCardCarousel and hideCarousel to true. Example: details present with showCardCarousel
      // false gives hideCarousel true, so the carousel is INVISIBLE, the subtitle VISIBLE and the
      // top margin transaction_details_without_carousel_margin_top.
      if(layoutFlags != 0L) {
         if(noDetails != 0) {
            showCardCarousel = true;
         }
         if(noDetails != 0) {
            hideCarousel = true;
         }
         if(layoutFlags != 0L) {
            dirtyFlags |= showCardCarousel ? 4503599644147712L : 2251799822073856L;
         }
         if((0x1006L & dirtyFlags) != 0L) {
            dirtyFlags |= hideCarousel ? 281474976710656L : 140737488355328L;
         }
         subtitleVisibility = showCardCarousel ? 4 : 0;
         Resources resources;
         int marginRes;
         if(showCardCarousel) {
            resources = this.detailsContainer.getResources();
            marginRes = ro.fenbeto.pay.R.dimen.transaction_details_margin_top;
         } else {
            resources = this.detailsContainer.getResources();
            marginRes = ro.fenbeto.pay.R.dimen.transaction_details_without_carousel_margin_top;
         }
         detailsMarginTop = resources.getDimension(marginRes);
         if(hideCarousel) {
            carouselVisibility = 4;
         } else {
            carouselVisibility = 0;
         }
      } else {
         detailsMarginTop = 0.0F;
         carouselVisibility = 0;
         subtitleVisibility = 0;
      }
      // Apply phase. Each mask matches the bits its values were computed under, so a view is
      // touched only when one of its inputs or the full-rebind bit changed.
      if((0x1040L & dirtyFlags) != 0L) {
         ViewBindingAdapters.setVisible(this.contentLayout, showContent);
      }
      if((0x1011L & dirtyFlags) != 0L) {
         this.acceptButton.setEnabled(acceptEnabled);
      }
      // All values derived from the proof are applied together. The fee and total rows share
      // hasFee and the currency code.
      if((0x1002L & dirtyFlags) != 0L) {
         TextBindings.setText(this.acceptButton, acceptText);
         ViewBindingAdapters.setVisible(this.receiverFeeRow, hasFee);
         DetailRowBindings.setValue(this.receiverFeeRow, feeText);
         DetailRowBindings.setCurrency(this.receiverFeeRow, currencyCode);
         ContactInfoBindings.setPhoneNumber(this.contactInfoView, phoneNumber);
         this.rejectButton.setVisibility(rejectVisibility);
         ViewBindingAdapters.setVisible(this.totalAmountRow, hasFee);
         DetailRowBindings.setValue(this.totalAmountRow, totalAmountText);
         DetailRowBindings.setCurrency(this.totalAmountRow, currencyCode);
         this.statusCard.setVisibility(statusCardVisibility);
         this.statusCard.setCardElevation(statusCardElevation);
         TextBindings.setText(this.descriptionText, description);
         DetailRowBindings.setValue(this.amountRow, amountText);
         DetailRowBindings.setCurrency(this.amountRow, currencyCode);
         this.detailsCard.setCardBackgroundColor(detailsCardColor);
         this.detailsCard.setCardElevation(detailsCardElevation);
         DetailRowBindings.setValue(this.detailsRow, detailsText);
         this.reasonRow.setVisibility(reasonVisibility);
         DetailRowBindings.setValue(this.reasonRow, reason);
         DetailRowBindings.setValue(this.infoRow, infoValue);
      }
      // Fixed setup applied only on a full rebind: the click listener, static labels, the
      // carousel's pager height, the loading text and the start-up of the contact info view.
      if((0x1000L & dirtyFlags) != 0L) {
         ViewBindings.setOnClick(this.acceptButton, this.clickCallback);
         DetailRowBindings.setLabel(this.receiverFeeRow,
               this.receiverFeeRow.getResources().getString(ro.fenbeto.pay.R.string.receiver_fee));
         this.cardCarousel.setViewPagerHeight(this.cardCarousel.getResources()
               .getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
         TextView loadingText = this.loadingText;
         TextBindings.setText(loadingText,
               loadingText.getResources().getString(ro.fenbeto.pay.R.string.loading));
         ContactInfoBindings.setActive(this.contactInfoView, Boolean.TRUE);
         ContactInfoBindings.initialize(this.contactInfoView);
         TextBindings.setText(this.rejectButton,
               this.rejectButton.getResources()
               .getString(ro.fenbeto.pay.R.string.reject_transaction));
         DetailRowBindings.setLabel(this.totalAmountRow,
               this.totalAmountRow.getResources()
               .getString(ro.fenbeto.pay.R.string.receive_money_total_amount_received));
         DetailRowBindings.setLabel(this.detailsRow,
               this.detailsRow.getResources()
               .getString(ro.fenbeto.pay.R.string.send_money_confirmation_details));
         DetailRowBindings.setLabel(this.reasonRow,
               this.reasonRow.getResources().getString(ro.fenbeto.pay.R.string.reason));
      }
      if((0x100aL & dirtyFlags) != 0L) {
         this.actionIcon.setVisibility(actionIconVisibility);
      }
      if((0x1006L & dirtyFlags) != 0L) {
         this.cardCarousel.setVisibility(carouselVisibility);
         this.subtitleText.setVisibility(subtitleVisibility);
         LayoutBindings.setVerticalMargins(this.detailsContainer, detailsMarginTop, 0.0F);
      }
      if((0x1402L & dirtyFlags) != 0L) {
         CardCarouselBindings.setTitle(this.cardCarousel, carouselTitle, 0);
      }
      if((0x1100L & dirtyFlags) != 0L) {
         TextBindings.setText(this.subtitleText, subtitle);
      }
      if((0x1200L & dirtyFlags) != 0L) {
         ContactInfoBindings.setContactPerson(this.contactInfoView, contactPerson);
      }
      // The progress container and the reject button both follow the contact state, so rejecting
      // is disabled while the contact is busy.
      if((0x1001L & dirtyFlags) != 0L) {
         this.progressContainer.setVisibility(progressVisibility);
         this.rejectButton.setEnabled(idle);
      }
      if((0x1020L & dirtyFlags) != 0L) {
         this.toolbar.setTitle(title);
      }
      if((0x1003L & dirtyFlags) != 0L) {
         this.bottomContainer.setVisibility(bottomVisibility);
      }
      // The info row label changes only for the infoLabel bit (2048) or a full rebind.
      if((dirtyFlags & 0x1800L) != 0L) {
         DetailRowBindings.setLabel(this.infoRow, infoLabel);
      }
   }

   /**
    * Replaces any pending bits with 0x1000, which the mask of every property includes, so the next
    * pass recomputes and reapplies everything.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4096L;
      }

      this.requestRebind();
   }

   /**
    * Every setter follows the same pattern: store the field, OR in its bit under the lock, notify
    * its property id, then request a rebind. The bits are title 32, showAddCard 1024,
    * acceptEnabled 16, showCardCarousel 4, callback 8, contact 1, proof 2, subtitle 256,
    * transaction 512, showContent 64 and infoLabel 2048.
    */
   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(568);
      super.requestRebind();
   }

   @Override
   public void setShowAddCard(boolean showAddCard) {
      this.showAddCard = showAddCard;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(253);
      super.requestRebind();
   }

   @Override
   public void setAcceptEnabled(boolean acceptEnabled) {
      this.acceptEnabled = acceptEnabled;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(322);
      super.requestRebind();
   }

   @Override
   public void setShowCardCarousel(boolean showCardCarousel) {
      this.showCardCarousel = showCardCarousel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(254);
      super.requestRebind();
   }

   @Override
   public void setCallback(TransactionDetailsScreen.Callback callback) {
      this.callback = callback;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(457);
      super.requestRebind();
   }

   /**
    * Registers the new contact under local id 0 before storing it, so later changes inside the
    * contact reach onFieldChange and set bit 1 again.
    */
   @Override
   public void setContact(ContactState contact) {
      this.updateRegistration(0, contact);
      this.contact = contact;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(303);
      super.requestRebind();
   }

   /**
    * Registers the new observable under local id 1, so a change to its held details sets bit 2
    * through onChangeProof, just as this setter does.
    */
   @Override
   public void setProof(ObservableValue<TransactionDetails> proof) {
      this.updateRegistration(1, proof);
      this.proof = proof;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(432);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(543);
      super.requestRebind();
   }

   @Override
   public void setTransaction(TransactionContactModel transaction) {
      this.transaction = transaction;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(86);
      super.requestRebind();
   }

   @Override
   public void setShowContent(boolean showContent) {
      this.showContent = showContent;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(223);
      super.requestRebind();
   }

   @Override
   public void setInfoLabel(String infoLabel) {
      this.infoLabel = infoLabel;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(591);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            changed = false;
         } else {
            ObservableValue observedProof = (ObservableValue)object;
            changed = this.onChangeProof(fieldId);
         }
      } else {
         ContactState observedContact = (ContactState)object;
         changed = this.onChangeContact(fieldId);
      }
      return changed;
   }

   /**
    * Forwards the current details to the callback when the accept button is clicked. Nothing
    * happens while the callback or the observable is missing, and the details passed may be null.
    */
   @Override
   public final void onCallbackClick() {
      TransactionDetailsScreen.Callback callback = this.callback;
      ObservableValue<TransactionDetails> proof = this.proof;
      if(callback != null && proof != null) {
         callback.onAcceptClick(proof.get());
      }
   }

   /**
    * The four key fields are filled by initKeys during static initialization and read by
    * decodeStrings in every round.
    */
   private static char keyCharA = 0;

   private static char keyLongA = 0;

   private static char keyCharB = 0;

   /**
    * stateCounter is only ever assigned 0, so every value computed from it below is fixed.
    */
   private static int stateCounter = 0;

   private static int decodeIndexB = 1;

   private static final int dataLength;

   private static char keyLongB = 0;

   /**
    * Maps six view ids to slots 15 to 20, in the same way VIEW_IDS does for this binding's own
    * layout.
    */
   private static final SparseIntArray viewIndexById;

   private static final byte[] dataBytes;

   private static int stateIndex = 1;

   private static int decodeIndexA = 0;

   /**
    * Views written by write(): icon and logo images, the constraint root, the detail rows and a
    * card container.
    */
   private ImageView iconView;

   private androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

   private WorkflowBackstackManagerScreenBackStackListener typeView;

   private WorkflowBackstackManagerScreenBackStackListener amountView;

   private WorkflowBackstackManagerScreenBackStackListener currencyView;

   private CardContainer detailsContainer2;

   private ImageView logoImage;

   private WorkflowBackstackManagerScreenBackStackListener merchantView;

   private WorkflowBackstackManagerScreenBackStackListener merchantCodeView;

   private WorkflowBackstackManagerScreenBackStackListener locationView;

   private WorkflowBackstackManagerScreenBackStackListener dateView;

   static {
       // Resets the counters and loads the keys before building the id map, so decodeStrings finds
       // its keys set whenever it runs.
       dataBytes = new byte[]{};
       dataLength = 180;
       decodeIndexA = 0;
       decodeIndexB = 1;
       stateCounter = 0;
       stateIndex = 1;
       initKeys();

       SparseIntArray map = new SparseIntArray();
       viewIndexById = map;
       map.put(ro.fenbeto.pay.R.id.toolbar, 15);
       map.put(ro.fenbeto.pay.R.id.scrollView, 16);
       map.put(ro.fenbeto.pay.R.id.startMargin, 17);
       map.put(ro.fenbeto.pay.R.id.endMargin, 18);
       map.put(ro.fenbeto.pay.R.id.transactionIcon, 19);
       map.put(ro.fenbeto.pay.R.id.transactionDetailsCardView, 20);
       // index is 0 + 43 = 43, which is odd, so case 0 is taken and the switch ends without
       // further work.
       int index = stateCounter + 43;
       stateIndex = index % 128;
       switch (index % 2 != 0 ? 0 : 1) {
           case 0:
               break;
           default:
               ((Object) null).hashCode();
               break;
       }
   }

   // Decodes an obfuscated char array in pairs through 16 reflectively invoked cipher rounds.
   private static void decodeStrings(char[] input, int length, Object[] output) {
       // Reads the input two chars at a time, so its length must be even. In each of 16 rounds the
       // second char is rewritten from the first by a reflected four-int method, then the first
       // from the new second. Both use the shifted, mixed value of the other char, the seed and a
       // key char.
       try {
           CipherState workingArray = new CipherState();
           char[] buffer = new char[input.length];
           workingArray.write = 0;
           char[] inputPair = new char[2];
           // workingArray.write changes only through the reflected call after each pair, so moving
           // through the input depends on that call.
           while (workingArray.write < input.length) {
               inputPair[0] = input[workingArray.write];
               inputPair[1] = input[workingArray.write + 1];
               int seed = 58224;
               for (int round = 0; round < 16; round++) {
                   int idx = decodeIndexB + 89;
                   decodeIndexA = idx % 128;

                   char second = inputPair[1];
                   int mixed = inputPair[0] + seed ^ (inputPair[0] << 4)
                           + (char) (int) (keyLongA ^ 0xbe1ed7534af03308L);
                   int shifted = inputPair[0] >>> 5;
                   char keyA = keyCharA;
                   char decodedSecond;
                   try {
                       Object[] arr = new Object[4];
                       arr[3] = (int) keyA;
                       arr[2] = shifted;
                       arr[1] = mixed;
                       arr[0] = (int) second;
                       // The method is looked up once, cached under a fixed key in
                       // ReflectionCache.methodCache, and reused by every later round and call.
                       Object obj = ReflectionCache.methodCache.get(1430812162);
                       if (obj == null) {
                           obj = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                   .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionCache.methodCache.put(1430812162, obj);
                       }
                       decodedSecond = (Character) ((Method) obj).invoke(null, arr);
                   } catch (Throwable t) {
                       Throwable cause = t.getCause();
                       if (cause != null) {
                           throw cause;
                       }
                       throw t;
                   }
                   inputPair[1] = decodedSecond;

                   char first = inputPair[0];
                   int mixed2 = inputPair[1] + seed ^ (inputPair[1] << 4)
                           + (char) (int) (keyLongB ^ 0xbe1ed7534af03308L);
                   int shifted2 = inputPair[1] >>> 5;
                   char keyB = keyCharB;
                   char decodedFirst;
                   try {
                       Object[] arr2 = new Object[4];
                       arr2[3] = (int) keyB;
                       arr2[2] = shifted2;
                       arr2[1] = mixed2;
                       arr2[0] = (int) first;
                       Object obj2 = ReflectionCache.methodCache.get(1430812162);
                       if (obj2 == null) {
                           obj2 = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                   .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionCache.methodCache.put(1430812162, obj2);
                       }
                       decodedFirst = (Character) ((Method) obj2).invoke(null, arr2);
                   } catch (Throwable t) {
                       Throwable cause = t.getCause();
                       if (cause != null) {
                           throw cause;
                       }
                       throw t;
                   }
                   inputPair[0] = decodedFirst;
                   // The seed falls by 40503 per round. Example: 58224 becomes 17721 after the
                   // first round and -22782 after the second.
                   seed -= 40503;
               }
               buffer[workingArray.write] = inputPair[0];
               buffer[workingArray.write + 1] = inputPair[1];
               try {
                   Object[] stateArgs = new Object[2];
                   stateArgs[1] = workingArray;
                   stateArgs[0] = workingArray;
                   // The advance method is cached in the same way. Its name is built by
                   // decodeBytes only on the first lookup.
                   Object advance = ReflectionCache.methodCache.get(-1313859182);
                   if (advance == null) {
                       Class clazz = (Class) ReflectionCache.loadClass('\0', 456, 37);
                       byte zero = (byte) 0;
                       Object[] nameHolder = new Object[1];
                       decodeBytes(zero, zero, (byte) (zero - 1), nameHolder);
                       advance = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                       ReflectionCache.methodCache.put(-1313859182, advance);
                   }
                   ((Method) advance).invoke(null, stateArgs);
               } catch (Throwable t) {
                   Throwable cause = t.getCause();
                   if (cause != null) {
                       throw cause;
                   }
                   throw t;
               }
               int idx = decodeIndexB + 99;
               decodeIndexA = idx % 128;
           }
           // The result keeps the first length chars of the rebuilt buffer.
           output[0] = new String(buffer, 0, length);
       } catch (Throwable t) {
           // rethrow lets any Throwable, checked or not, leave this method without a throws
           // clause.
           throw rethrow(t);
       }
   }

   /**
    * Setters for the payment layout follow the same pattern with their own bits: type text 1,
    * outgoing 2, enabled flag 4, image URL 8 and transaction 32.
    */
   @Override
   public void read(String text) {
       this.typeText = text;
       synchronized (this) {
           this.dirtyFlags = this.dirtyFlags | 1L;
       }
       notifyPropertyChanged(71);

       super.requestRebind();
   }

   @Override
   public void setOutgoing(Boolean flag) {
       this.isOutgoing = flag;
       synchronized (this) {
           this.dirtyFlags = this.dirtyFlags | 2L;
       }
       notifyPropertyChanged(520);

       super.requestRebind();
   }

   @Override
   public void setEnabledFlag(boolean flag) {
       this.enabledFlag = flag;
       synchronized (this) {
           this.dirtyFlags = this.dirtyFlags | 4L;
       }
       notifyPropertyChanged(398);

       super.requestRebind();
   }

   @Override
   public void write(String value) {
       this.imageUrl = value;
       synchronized (this) {
           this.dirtyFlags = this.dirtyFlags | 8L;
       }
       notifyPropertyChanged(396);

       super.requestRebind();
   }

   @Override
   public void write(PaymentTransactionModel model) {
       this.transaction = model;
       synchronized (this) {
           this.dirtyFlags = this.dirtyFlags | 32L;
       }
       notifyPropertyChanged(584);

       super.requestRebind();
   }

   /**
    * Same three phases as executeBindings: copy and clear the flags, compute from the copied
    * fields, then apply by mask. Each mask adds 0x40 to the bits of the setters involved.
    */
   @Override
   public void write() {
       long flags;
       String typeText;
       Boolean isOutgoing;
       boolean enabled;
       String imageUrl;
       PaymentTransactionModel transaction;
       synchronized (this) {
           flags = this.dirtyFlags;
           this.dirtyFlags = 0L;
       }
       typeText = this.typeText;
       isOutgoing = this.isOutgoing;
       enabled = this.enabledFlag;
       imageUrl = this.imageUrl;
       transaction = this.transaction;

       // For an outgoing transaction the transaction image and icon are INVISIBLE and the details
       // container VISIBLE; otherwise the reverse. Example: setOutgoing(true) sets bit 2, so
       // iconVisibility is 4 and detailsVisibility is 0.
       long outgoingDirty = 0x42L & flags;
       int iconVisibility;
       int detailsVisibility;
       if (outgoingDirty != 0L) {
           boolean outgoing = SafeUnbox.toBoolean(isOutgoing);
           if (outgoingDirty != 0L) {
               flags |= outgoing ? 69632L : 34816L;
           }
           if (outgoing) {
               iconVisibility = 4;
           } else {
               iconVisibility = 0;
           }
           if (outgoing) {
               detailsVisibility = 0;
           } else {
               detailsVisibility = 4;
           }
       } else {
           iconVisibility = 0;
           detailsVisibility = 0;
       }

       long transactionDirty = 0x60L & flags;
       String currency;
       String accountAmountText;
       String merchantCode;
       String buttonText;
       int logoRes;
       boolean merchantViewPresent;
       boolean notNonBt;
       boolean notP2p;
       String merchantName;
       boolean differentCurrency;
       String amountText;
       String accountCurrencyTitle;
       String dateWithTime;
       String locationTitle;
       String location;
       String merchantTitle;
       String accountCurrency;
       // All transaction fields are read together when the transaction bit or 0x40 is set. A null
       // transaction gives null texts, logo 0 and no currency difference.
       if (transactionDirty != 0L) {
           TransactionChannel channel;
           BigDecimal amount;
           BigDecimal accountAmount;
           Integer iconRes;
           String time;
           String dateString;
           if (transaction != null) {
               accountCurrency = transaction.getAccountCurrency();
               merchantName = transaction.getMerchantName();
               iconRes = transaction.getIconRes();
               currency = transaction.getCurrency();
               accountAmount = transaction.getAccountAmount();
               differentCurrency = transaction.isAmountInDifferentCurrency();
               dateString = transaction.getDate();
               merchantCode = transaction.getMerchantCodeWithDescription();
               location = transaction.getLocation();
               time = transaction.getTime();
               channel = transaction.getChannel();
               amount = transaction.getAmount();
           } else {
               channel = null;
               merchantName = null;
               amount = null;
               currency = null;
               merchantCode = null;
               location = null;
               differentCurrency = false;
               accountAmount = null;
               iconRes = null;
               time = null;
               accountCurrency = null;
               dateString = null;
           }
           // The account-currency title inserts the account currency into the
           // payment_transaction_account_amount resource pattern.
           accountCurrencyTitle = String.format(
                   currencyView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_account_amount),
                   accountCurrency);
           boolean merchantEmpty = android.text.TextUtils.isEmpty(merchantName);
           logoRes = SafeUnbox.toInt(iconRes);
           accountAmountText = AmountFormatter.write(accountAmount);
           Object[] args = new Object[]{dateString, time};
           char[] format = new char[]{};
           Object[] fmtHolder = new Object[1];
           // decodeStrings builds the format pattern with length 6. It is then interned and
           // formatted with the date and time as its two arguments.
           decodeStrings(format, 6, fmtHolder);
           dateWithTime = String.format(((String) fmtHolder[0]).intern(), args);
           // A null channel counts as neither NON_BT nor P2P_BTPAY, so notNonBt and notP2p are
           // both true.
           notNonBt = channel != TransactionChannel.NON_BT;
           notP2p = channel != TransactionChannel.P2P_BTPAY;
           boolean nonBt = channel == TransactionChannel.NON_BT;
           boolean btPay = channel == TransactionChannel.P2P_BTPAY;
           amountText = AmountFormatter.write(amount);
           if (transactionDirty != 0L) {
               flags |= notP2p ? 16384L : 8192L;
           }
           if ((0x60L & flags) != 0L) {
               flags |= nonBt ? 262144L : 131072L;
           }
           if ((0x60L & flags) != 0L) {
               flags |= btPay ? 1280L : 640L;
           }
           merchantViewPresent = !merchantEmpty;
           Resources resources;
           int locationTitleRes;
           // A NON_BT channel shows the location row under the payment_transaction_details title;
           // any other channel uses payment_transaction_location.
           if (nonBt) {
               resources = locationView.getResources();
               locationTitleRes = ro.fenbeto.pay.R.string.payment_transaction_details;
           } else {
               resources = locationView.getResources();
               locationTitleRes = ro.fenbeto.pay.R.string.payment_transaction_location;
           }
           locationTitle = resources.getString(locationTitleRes);
           // P2P_BTPAY gets the P2P transactions button text and the details title on the merchant
           // row. Every other channel gets the other-transactions text and the merchant title.
           buttonText = btPay
                   ? viewTransactionsButton.getResources()
                   .getString(ro.fenbeto.pay.R.string.payment_transaction_view_p2p_transactions_btn)
                   : viewTransactionsButton.getResources()
                   .getString(ro.fenbeto.pay.R.string.payment_transaction_view_other_transactions_btn);
           merchantTitle = merchantView.getResources()
                   .getString(btPay ? ro.fenbeto.pay.R.string.payment_transaction_details
                   : ro.fenbeto.pay.R.string.payment_transaction_merchant);
       } else {
           currency = null;
           accountAmountText = null;
           merchantCode = null;
           buttonText = null;
           logoRes = 0;
           merchantViewPresent = false;
           notNonBt = false;
           notP2p = false;
           merchantName = null;
           differentCurrency = false;
           amountText = null;
           accountCurrencyTitle = null;
           dateWithTime = null;
           locationTitle = null;
           location = null;
           merchantTitle = null;
           accountCurrency = null;
       }
       long bindDirty = 0x60L & flags;
       // The merchant code row is visible only when the channel is neither NON_BT nor P2P_BTPAY.
       // Example: P2P_BTPAY makes notP2p false and hides it, while the type row stays visible
       // because notNonBt is true.
       boolean merchantCodeVisible = bindDirty != 0L ? notP2p ? notNonBt : false : false;

       // Flag 0x40 is set by invalidateAll and applies the fixed view setup.
       if ((0x40L & flags) != 0L) {
           ImageSetup.apply(transactionImage);
           FlowTask.setTitle(amountView,
                   amountView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_amount));
           FlowTask.setMaxLines(amountView, 1);
           FlowTask.setMaxLines(currencyView, 1);
           FlowTask.setTitle(typeView,
                   typeView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_type));
           FlowTask.setMaxLines(typeView, 3);
           FlowTask.setMaxLines(merchantView, 5);
           FlowTask.setTitle(merchantCodeView,
                   merchantCodeView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_merchant_code));
           FlowTask.setMaxLines(merchantCodeView, 1);
           FlowTask.setMaxLines(locationView, 10);
           FlowTask.setTitle(dateView,
                   dateView.getResources().getString(ro.fenbeto.pay.R.string.payment_transaction_date));
           FlowTask.setMaxLines(dateView, 3);
           ViewBindingAdapters.read(infoPanel, false);
           ViewBindingAdapters.read(infoMessage, false);
       }
       // The outgoing-dependent visibilities apply to the transaction image, the icon and the
       // details container together.
       if ((0x42L & flags) != 0L) {
           transactionImage.setVisibility(iconVisibility);
           iconView.setVisibility(iconVisibility);
           detailsContainer2.setVisibility(detailsVisibility);
       }
       // Every value derived from the transaction is applied as one group, including the currency
       // row, which is shown only when the amount is in a different currency.
       if (bindDirty != 0L) {
           ImageBindingAdapters.setImageResourceId(transactionImage, logoRes);
           FlowTask.write(amountView, amountText);
           FlowTask.read(amountView, currency);
           FlowTask.setTitle(currencyView, accountCurrencyTitle);
           FlowTask.write(currencyView, accountAmountText);
           FlowTask.read(currencyView, accountCurrency);
           ViewBindingAdapters.read(currencyView, differentCurrency);
           ViewBindingAdapters.read(typeView, notNonBt);
           FlowTask.setTitle(merchantView, merchantTitle);
           FlowTask.write(merchantView, merchantName);
           ViewBindingAdapters.read(merchantView, merchantViewPresent);
           ViewBindingAdapters.read(merchantCodeView, merchantCodeVisible);
           FlowTask.write(merchantCodeView, merchantCode);
           FlowTask.setTitle(locationView, locationTitle);
           FlowTask.write(locationView, location);
           FlowTask.write(dateView, dateWithTime);
           TextBindings.setTextIfChanged(viewTransactionsButton, buttonText);
       }
       // The image URL (bit 8) is loaded into the logo view, with null and false for the remaining
       // loader options.
       if ((0x48L & flags) != 0L) {
           ImageBindingAdapters.loadImageIntoView(
                   logoImage,
                   imageUrl,
                   null,
                   false,
                   false,
                   false,
                   null
           );
       }
       // The type text goes to the type row when bit 1 or 0x40 is set.
       if ((0x41L & flags) != 0L) {
           FlowTask.write(typeView, typeText);
       }
       // The enabled flag (bit 4) controls the view-transactions button.
       if ((0x44L & flags) != 0L) {
           ViewBindingAdapters.read(viewTransactionsButton, enabled);
       }
   }

   /**
    * Assigns the four key chars that decodeStrings reads in each round. The static initializer
    * calls this before anything else can use them.
    */
   static void initKeys() {
       keyLongB = '\u46c5';
       keyCharB = '\u5f36';
       keyLongA = '\ufc0d';
       keyCharA = '\u53c6';
   }

   /**
    * counter is always 0 + 55 = 55, which is odd, so case 1 is taken and the method always returns
    * false.
    */
   @Override
   public boolean write(int index, Object value, int position) {
       boolean returnValue = false;
       int counter = stateCounter + 55;
       stateIndex = counter % 128;
       switch (counter % 2 == 0 ? 0 : 1) {
           case 1:
               break;
           default:
               returnValue = true;
               break;
       }
       return returnValue;
   }

   // Builds a string from the embedded byte table, stepping backwards by each table entry.
   private static void decodeBytes(int countSeed, byte valueSeed, short offset, Object[] output) {
       // count is 1 - 3 * countSeed and the first byte is 4 * valueSeed + 72. Each following byte
       // subtracts the table entry at the next position.
       int count = 1 - countSeed * 3;
       byte[] data = dataBytes;
       int value = valueSeed * 4 + 72;
       int position = offset + 4;
       byte[] result = new byte[count];
       int written = 0;
       // With no table, the starting value becomes count minus the computed value.
       if (data == null) {
           value = count + -value;
       }
       while (true) {
           position++;
           result[written] = (byte) value;
           if (++written == count) {
               output[0] = new String(result, 0);
               return;
           }
           value += -data[position];
       }
   }

   /**
    * The unchecked generic cast lets a checked Throwable leave without a declared throws clause.
    * Callers write throw rethrow(t) so their own code needs no return after it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
       throw (T) th;
   }
}
