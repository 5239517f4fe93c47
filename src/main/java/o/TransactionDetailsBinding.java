/*
 * Binds eleven fields of a transaction-details layout to its views, using one long of dirty bits
 * to decide which views to update on each pass. Each setter stores its value, sets its own bit
 * (title 0x1 up to showCommission 0x400), notifies observers and requests a rebind; invalidateAll
 * sets 0x800 for a full pass. executeBindings takes and clears the bits under the lock and derives
 * visibility values only for dirty inputs. It then writes each view whose mask matches, and every
 * such mask includes 0x800. The constructor maps the inflated views into a 25-slot array, clears
 * their tags and schedules the first full pass.
 */
package o;

import app.CardPreviewView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.Card;
import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class TransactionDetailsBinding extends TransactionDetailsBindingBase {
   /**
    * Views that have an id but no binding expression, paired with their slot in the bindings array
    * (19 to 24); mapBindings uses this table to place them.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits for inputs changed since the last pass. They are read and reset under
    * synchronized(this), so a setter's bit lands either in the current pass or in the next one.
    */
   private long mDirtyFlags;
   /**
    * Root and three text views that are bound here directly rather than through base-class fields.
    */
   private final ConstraintLayout mboundView0;
   private final TextView mboundView10;
   private final TextView mboundView5;
   private final TextView mboundView7;

   static {
      sViewsWithIds.put(R.id.toolbar, 19);
      sViewsWithIds.put(R.id.cardsContainer, 20);
      sViewsWithIds.put(R.id.backgroundWaves, 21);
      sViewsWithIds.put(R.id.transactionDetailsProgressBar, 22);
      sViewsWithIds.put(R.id.bar2, 23);
      sViewsWithIds.put(R.id.bar3, 24);
   }

   public TransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // Collects the views under root into 25 slots, covering indices 0 through 24 as read by the
      // private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
   }

   private TransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes the mapped views to the base class in its parameter order; each cast must match the
      // view type in that slot, or construction fails with ClassCastException.
      super(bindingComponent, root, (ImageView)bindings[21], (View)bindings[23], (View)bindings[24], (View)bindings[15], (LinearLayout)bindings[20], (Button)bindings[17], (ProgressBar)bindings[18], (ImageView)bindings[1], (TextView)bindings[2], (CardPreviewView)bindings[4], (LinearLayout)bindings[9], (TextView)bindings[3], (CardPreviewView)bindings[6], (Toolbar)bindings[19], (LinearLayout)bindings[11], (ProgressBar)bindings[22], (DetailRowView)bindings[13], (DetailRowView)bindings[16], (SummaryCardView)bindings[8], (DetailRowView)bindings[12], (DetailRowView)bindings[14]);
      // -1 marks every bit dirty until invalidateAll below narrows the flags to the full-pass bit.
      this.mDirtyFlags = -1L;
      // Clears the tags that were used to locate views during mapping.
      this.errorMessageView.setTag(null);
      this.confirmButton.setTag(null);
      this.confirmProgressBar.setTag(null);
      this.selectionPlaceholder.setTag(null);
      this.sourceCardLabel.setTag(null);
      this.sourceCardView.setTag(null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView10 = (TextView)bindings[10];
      this.mboundView10.setTag(null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag(null);
      this.summaryContainer.setTag(null);
      this.destinationCardLabel.setTag(null);
      this.destinationCardView.setTag(null);
      this.footerPlaceholder.setTag(null);
      this.commissionRow.setTag(null);
      this.dateRow.setTag(null);
      this.summaryCard.setTag(null);
      this.detailRow.setTag(null);
      this.amountReceivedRow.setTag(null);
      // Associates this binding with root so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Bit 0x800 marks the initial, full binding pass.
      synchronized(this) {
         // Replaces the flags instead of ORing into them: 0x800 is part of every update mask in
         // executeBindings, so all views are rewritten whatever other bits were set.
         this.mDirtyFlags = 2048L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero bit, including the full-pass bit, means executeBindings still has work to
         // do.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void setTitle(String Title) {
      // Stores the value before marking bit 0x1, so the pass that clears that bit finds this
      // value.
      this.mTitle = Title;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies observers with this property's id, then schedules executeBindings.
      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   public void setIsLoading(Boolean IsLoading) {
      this.mIsLoading = IsLoading;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(506);
      super.requestRebind();
   }

   @Override
   public void setErrorMessage(String ErrorMessage) {
      this.mErrorMessage = ErrorMessage;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(109);
      super.requestRebind();
   }

   @Override
   public void setShowFooter(Boolean ShowFooter) {
      this.mShowFooter = ShowFooter;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(303);
      super.requestRebind();
   }

   @Override
   public void setShowDivider(Boolean ShowDivider) {
      this.mShowDivider = ShowDivider;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(577);
      super.requestRebind();
   }

   @Override
   public void setCardNumber(String CardNumber) {
      this.mCardNumber = CardNumber;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setCard(Card Card) {
      this.mCard = Card;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(165);
      super.requestRebind();
   }

   @Override
   public void setIsSelected() {
      // Takes no argument: every call sets mIsSelected to true and marks bit 0x80.
      this.mIsSelected = true;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(505);
      super.requestRebind();
   }

   @Override
   public void setDescription(String Description) {
      this.mDescription = Description;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(100);
      super.requestRebind();
   }

   @Override
   public void setDestinationCard(Card DestinationCard) {
      this.mDestinationCard = DestinationCard;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(576);
      super.requestRebind();
   }

   @Override
   public void setShowCommission(Boolean ShowCommission) {
      this.mShowCommission = ShowCommission;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(166);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copies and clears the flags in one locked step; a setter that runs during this pass
         // sets its bit again and triggers another pass, so its change is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Each field is read once into a local after the lock is released, so the whole pass works
      // from one snapshot.
      String Title = this.mTitle;
      Boolean IsLoading = this.mIsLoading;
      String ErrorMessage = this.mErrorMessage;
      Boolean ShowFooter = this.mShowFooter;
      Boolean ShowDivider = this.mShowDivider;
      String CardNumber = this.mCardNumber;
      Card Card = this.mCard;
      boolean IsSelected = this.mIsSelected;
      String Description = this.mDescription;
      Card DestinationCard = this.mDestinationCard;
      Boolean ShowCommission = this.mShowCommission;
      // 0x802 means full pass or isLoading; safeUnbox turns a null Boolean into false.
      boolean viewModelIsLoading = (dirtyFlags & 2050L) != 0L
              ? ViewDataBinding.safeUnbox(IsLoading) : false;
      boolean errorMessageIsNotEmpty;
      // 0x804: the error counts as present only when the text is neither null nor empty.
      if ((dirtyFlags & 2052L) != 0L) {
         errorMessageIsNotEmpty = !TextUtils.isEmpty(ErrorMessage);
      } else {
         errorMessageIsNotEmpty = false;
      }

      long footerFlags = dirtyFlags & 2056L;
      int summaryVisibility;
      int footerPlaceholderVisibility;
      if (footerFlags != 0L) {
         boolean showFooter = ViewDataBinding.safeUnbox(ShowFooter);
         if (footerFlags != 0L) {
            dirtyFlags |= showFooter ? 2621440L : 1310720L;
         }

         // Visibility codes are View.VISIBLE 0, INVISIBLE 4 and GONE 8. With showFooter true the
         // summary gets 0 and the placeholder 4, keeping the placeholder's space; with false, the
         // summary gets 8 and the placeholder 0.
         summaryVisibility = showFooter ? 0 : 8;
         footerPlaceholderVisibility = showFooter ? 4 : 0;
      } else {
         // These zeros are never applied, because the footer write below tests the same 0x808
         // mask.
         summaryVisibility = 0;
         footerPlaceholderVisibility = 0;
      }

      long dividerFlags = dirtyFlags & 2064L;
      int dividerVisibility;
      if (dividerFlags != 0L) {
         boolean showDivider = ViewDataBinding.safeUnbox(ShowDivider);
         if (dividerFlags != 0L) {
            dirtyFlags = (showDivider ? 536870912L : 268435456L) | dirtyFlags;
         }

         // A null or false ShowDivider gives GONE for mboundView7.
         if (!showDivider) {
            dividerVisibility = 8;
         } else {
            dividerVisibility = 0;
         }
      } else {
         dividerVisibility = 0;
      }

      long cardFlags = dirtyFlags & 2112L;
      int sourceCardVisibility;
      int sourceLabelVisibility;
      if (cardFlags != 0L) {
         // Depends only on nullity: a null Card makes the card view GONE (8) but the label
         // INVISIBLE (4), so the label keeps its space.
         boolean hasCard = Card != null;
         if (cardFlags != 0L) {
            dirtyFlags |= hasCard ? 40960L : 20480L;
         }

         sourceCardVisibility = hasCard ? 0 : 8;
         sourceLabelVisibility = hasCard ? 0 : 4;
      } else {
         sourceCardVisibility = 0;
         sourceLabelVisibility = 0;
      }

      // 0x882 means full pass, isLoading or isSelected; including the loading bit makes the
      // confirm button recompute when only loading changes.
      long selectionFlags = dirtyFlags & 2178L;
      boolean notSelected;
      if (selectionFlags != 0L) {
         if (selectionFlags != 0L) {
            if (IsSelected) {
               // Bit 134217728 marks the selected case, and the confirm step below tests it.
               dirtyFlags = 134217728L | dirtyFlags;
            } else {
               dirtyFlags = 67108864L | dirtyFlags;
            }
         }

         // The placeholder depends only on isSelected, so this 0x880 mask leaves out the loading
         // bit.
         if ((dirtyFlags & 2176L) != 0L) {
            notSelected = !IsSelected;
         } else {
            notSelected = false;
         }
      } else {
         notSelected = false;
      }

      long destinationFlags = dirtyFlags & 2560L;
      int destinationCardVisibility;
      int destinationLabelVisibility;
      if (destinationFlags != 0L) {
         // Same rule as the source card, under mask 0xA00 (full pass or destinationCard): null
         // gives card GONE and label INVISIBLE.
         boolean hasDestinationCard = DestinationCard != null;
         if (destinationFlags != 0L) {
            dirtyFlags |= hasDestinationCard ? 33685504L : 16842752L;
         }

         destinationCardVisibility = hasDestinationCard ? 0 : 8;
         destinationLabelVisibility = hasDestinationCard ? 0 : 4;
      } else {
         destinationCardVisibility = 0;
         destinationLabelVisibility = 0;
      }

      long commissionFlags = dirtyFlags & 3072L;
      int commissionVisibility;
      if (commissionFlags != 0L) {
         // A null or false ShowCommission gives GONE for mboundView5.
         boolean showCommission = ViewDataBinding.safeUnbox(ShowCommission);
         if (commissionFlags != 0L) {
            dirtyFlags |= showCommission ? 8388608L : 4194304L;
         }

         commissionVisibility = showCommission ? 0 : 8;
      } else {
         commissionVisibility = 0;
      }

      // The confirm button is shown only while selected and not loading.
      boolean confirmVisible;
      // Example: when selected, IsLoading null unboxes to false and confirmVisible becomes true,
      // while IsLoading true makes it false.
      if ((dirtyFlags & 134217728L) != 0L) {
         // Reassigns viewModelIsLoading to the same unboxed value, so the progress-bar write below
         // still reflects isLoading.
         viewModelIsLoading = ViewDataBinding.safeUnbox(IsLoading);
         confirmVisible = !viewModelIsLoading;
      } else {
         confirmVisible = false;
      }

      long confirmFlags = dirtyFlags & 2178L;
      if (confirmFlags != 0L) {
         // Deselection overrides the value from the step above. When confirmFlags has no bit set,
         // false is forced, but the button is then not written at all.
         if (!IsSelected) {
            confirmVisible = false;
         }
      } else {
         confirmVisible = false;
      }

      if ((dirtyFlags & 2052L) != 0L) {
         // dateRow shares the error condition: it appears only with a nonempty message and shows
         // that message as its value.
         ViewBindingAdapters.setVisibleOrGone(this.errorMessageView, errorMessageIsNotEmpty);
         ViewBindingAdapters.setVisibleOrGone(this.dateRow, errorMessageIsNotEmpty);
         DetailRowBindingAdapters.setValue(this.dateRow, ErrorMessage);
      }

      if ((dirtyFlags & 2048L) != 0L) {
         // This block runs after the error block, so on a full pass errorMessageView keeps the same
         // visibility that the error block gave it.
         this.errorMessageView.setVisibility(errorMessageIsNotEmpty ? 0 : 8);
         // Fixed strings, colors and dimensions are written only on a full pass, because no setter
         // changes them.
         TextViewBindingAdapter.setText(this.confirmButton,
                 this.confirmButton.getResources().getString(R.string.send_money_confirmation_button));
         TextViewBindingAdapter.setText(this.sourceCardLabel,
                 this.sourceCardLabel.getResources().getString(R.string.transfer_between_cards_source_card));
         TextView mboundView10 = this.mboundView10;
         TextViewBindingAdapter.setText(mboundView10, mboundView10.getResources().getString(R.string.loading));
         TextView mboundView5 = this.mboundView5;
         TextViewBindingAdapter.setText(mboundView5,
                 mboundView5.getResources().getString(R.string.transaction_details_card_does_not_exist));
         TextView mboundView7 = this.mboundView7;
         TextViewBindingAdapter.setText(mboundView7,
                 mboundView7.getResources().getString(R.string.transaction_details_card_does_not_exist));
         TextViewBindingAdapter.setText(this.destinationCardLabel,
                 this.destinationCardLabel.getResources().getString(R.string.transfer_between_cards_destination_card));
         DetailRowBindingAdapters.setLabel(this.commissionRow,
                 this.commissionRow.getResources().getString(R.string.send_money_confirmation_commission));
         DetailRowBindingAdapters.setValue(this.commissionRow,
                 this.commissionRow.getResources().getString(R.string.zero_float_two_decimals));
         DetailRowBindingAdapters.setLabel(this.dateRow,
                 this.dateRow.getResources().getString(R.string.round_up_transfer_details_date));
         this.summaryCard.setCardBackgroundColor(getColorFromResource(this.summaryCard, R.color.btWhiteToGreyDark3));
         this.summaryCard.setCardElevation(this.summaryCard.getResources().getDimension(R.dimen.card_view_default_elevation));
         DetailRowBindingAdapters.setLabel(this.detailRow,
                 this.detailRow.getResources().getString(R.string.round_up_transfer_details_detail));
         DetailRowBindingAdapters.setLabel(this.amountReceivedRow,
                 this.amountReceivedRow.getResources().getString(R.string.round_up_transfer_details_amount_received));
      }

      if (confirmFlags != 0L) {
         // Guarded by confirmFlags, the same 0x882 mask used to compute the value, so an
         // uncomputed default is never written.
         ViewBindingAdapters.setVisibleOrGone(this.confirmButton, confirmVisible);
      }

      if ((dirtyFlags & 2050L) != 0L) {
         // The progress bar follows isLoading directly, whatever the selection state.
         ViewBindingAdapters.setVisibleOrGone(this.confirmProgressBar, viewModelIsLoading);
      }

      if ((dirtyFlags & 2176L) != 0L) {
         // notSelected is true only when the 0x880 mask matched and IsSelected is false.
         ViewBindingAdapters.setVisibleOrInvisible(this.selectionPlaceholder, notSelected);
      }

      if ((dirtyFlags & 2112L) != 0L) {
         this.sourceCardLabel.setVisibility(sourceLabelVisibility);
         this.sourceCardView.setVisibility(sourceCardVisibility);
         // setCard receives null when there is no source card, and the view is then GONE.
         this.sourceCardView.setCard(Card);
      }

      if ((dirtyFlags & 3072L) != 0L) {
         // The commission flag controls mboundView5's visibility.
         this.mboundView5.setVisibility(commissionVisibility);
      }

      if ((dirtyFlags & 2064L) != 0L) {
         // The divider flag controls mboundView7's visibility.
         this.mboundView7.setVisibility(dividerVisibility);
      }

      if ((dirtyFlags & 2056L) != 0L) {
         this.summaryContainer.setVisibility(summaryVisibility);
         this.footerPlaceholder.setVisibility(footerPlaceholderVisibility);
      }

      if ((dirtyFlags & 2560L) != 0L) {
         this.destinationCardLabel.setVisibility(destinationLabelVisibility);
         this.destinationCardView.setVisibility(destinationCardVisibility);
         this.destinationCardView.setCard(DestinationCard);
      }

      if ((dirtyFlags & 2304L) != 0L) {
         // Description is set as the unit on two rows.
         DetailRowBindingAdapters.setUnit(this.commissionRow, Description);
         DetailRowBindingAdapters.setUnit(this.amountReceivedRow, Description);
      }

      if ((dirtyFlags & 2049L) != 0L) {
         DetailRowBindingAdapters.setValue(this.detailRow, Title);
      }

      if ((dirtyFlags & 2080L) != 0L) {
         // CardNumber becomes amountReceivedRow's value.
         DetailRowBindingAdapters.setValue(this.amountReceivedRow, CardNumber);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
   }
}
