/*
 * Binds the pay-with-cards screen, which has no variables: the title, summary, pay button and
 * toolbar texts all come from string resources. invalidateAll sets the single dirty bit.
 * executeBindings then takes and clears that bit under the object lock and writes the four texts.
 * With no setters, the texts are written again only after another invalidateAll.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

import androidx.constraintlayout.widget.Guideline;

public final class PayWithCardsBindingImpl extends PayWithCardsBinding {
   /**
    * Maps the two guidelines and the image view, which have no binding expression, to slots 5 to 7
    * of the 8-entry views array; slots 0 to 4 are the root and the bound views.
    */
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.startMargin, 5);
      viewsWithIds.put(R.id.endMargin, 6);
      viewsWithIds.put(R.id.withCardsImageView, 7);
   }

   public PayWithCardsBindingImpl(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
   }

   private PayWithCardsBindingImpl(BindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (Guideline)views[6], (Button)views[4], (Guideline)views[5], (TextView)views[3], (TextView)views[2], (Toolbar)views[1], (ImageView)views[7]);
      // -1 marks everything dirty during construction; invalidateAll then leaves bit 1, the only
      // bit this binding uses.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)views[0];
      // Clearing the tags on the root and the bound views removes the binding markers that
      // mapBindings used to find them.
      this.rootLayout.setTag(null);
      this.payButton.setTag(null);
      this.summaryText.setTag(null);
      this.titleText.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True only between an invalidateAll and the next executeBindings.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // The snapshot and clear happen together, so an invalidateAll that arrives during this
         // pass schedules another pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only the static texts are bound here.
      if ((flags & 1L) != 0L) {
         TextBindingAdapter.setText(this.payButton, this.payButton.getResources().getString(R.string.alias_pay_with_cards_btn));
         TextBindingAdapter.setText(this.summaryText, this.summaryText.getResources().getString(R.string.alias_pay_with_cards_summary));
         TextBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.alias_pay_with_cards_title));
         this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.alias_pay_with_cards_toolbar_title));
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked here, so field changes never dirty this binding.
      return false;
   }
}
