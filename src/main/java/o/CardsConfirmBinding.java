/*
 * Binds a card confirmation screen that has no bound variables. A static id table places the
 * toolbar, card list, button container and confirm button in slots 1 to 4 of a five-slot array,
 * and slot 0 holds the root ConstraintLayout. The constructor hands slots 1 to 4 to the superclass
 * in that class's parameter order. The dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class CardsConfirmBinding extends AbstractCardsConfirmBinding {
   /**
    * Maps each view id to its slot in the mapped array. The slot numbers must match the indexes
    * cast in the private constructor.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags = -1L;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 1);
      sViewsWithIds.put(ro.fenbeto.pay.R.id.cards, 2);
      sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmButtonContainer, 3);
      sViewsWithIds.put(ro.fenbeto.pay.R.id.confirmButton, 4);
   }

   public CardsConfirmBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private CardsConfirmBinding(BindingComponent bindingComponent, View root, Object[] views) {
      // The superclass takes list, button, container and toolbar in that order, so the slots are
      // passed as 2, 4, 3 and 1. Editing the id table means editing these casts.
      super(bindingComponent, root, (ItemListView)views[2], (Button)views[4], (LinearLayout)views[3], (androidx.appcompat.widget.Toolbar)views[1]);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, which replaces the initial -1 with the single bit this binding
         // uses.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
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
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
