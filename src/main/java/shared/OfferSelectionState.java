/*
 * Holds a mutable offer selection: two nullable flags, a list of items, one chosen item, and a
 * pair of an offer model with its details. Each value is set and read through plain accessors, and
 * nothing here checks or links the values.
 */
package shared;

import app.OfferItem;
import common.OfferDetails;
import java.util.List;

import kotlin.Pair;
import ro.fenbeto.commons.model.OfferModel;

public abstract class OfferSelectionState {
   private Boolean firstFlag = null;
   private List<? extends OfferItem> items = null;
   private OfferItem item = null;
   private Pair<OfferModel, ? extends OfferDetails> pair = null;
   private Boolean secondFlag = null;

   public OfferSelectionState() {
      this((byte)0);
   }

   public OfferSelectionState(byte ignored) {
      this((Boolean)null, (List)null, (OfferItem)null, (Pair)null, (Boolean)null);
   }

   /**
    * The arguments are not stored, so every field starts null whichever constructor runs, and
    * values arrive only through the setters.
    */
   public OfferSelectionState(Boolean firstFlag, List<? extends OfferItem> items, OfferItem item, Pair<OfferModel, ? extends OfferDetails> pair, Boolean secondFlag) {
   }

   public final void setSecondFlag(Boolean secondFlag) {
      this.secondFlag = secondFlag;
   }

   public final void setItems(List<? extends OfferItem> items) {
      this.items = items;
   }

   public final void setItem(OfferItem item) {
      this.item = item;
   }

   public final void setPair(Pair<OfferModel, ? extends OfferDetails> pair) {
      this.pair = pair;
   }

   public final void setFirstFlag(Boolean firstFlag) {
      this.firstFlag = firstFlag;
   }

   public final Boolean getSecondFlag() {
      return this.secondFlag;
   }

   public final List<OfferItem> getItems() {
      // The unchecked cast narrows the wildcard type, and the stored list itself is returned.
      return (List<OfferItem>) this.items;
   }

   public final OfferItem getItem() {
      return this.item;
   }

   public final Pair<OfferModel, OfferDetails> getPair() {
      return (Pair<OfferModel, OfferDetails>) this.pair;
   }

   public final Boolean getFirstFlag() {
      return this.firstFlag;
   }
}
