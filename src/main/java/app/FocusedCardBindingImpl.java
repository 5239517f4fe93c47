/*
 * Binding for a layout with a FocusedCardRoot root and one FocusedCardView, tracking pending work
 * in a single long guarded by the instance lock. invalidateAll marks it dirty and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is non-zero.
 * Field changes are never handled.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class FocusedCardBindingImpl extends FocusedCardBinding {
   /**
    * Maps the focusedCard view id to index 1 of the views array filled by bindViews; index 0 holds
    * the root.
    */
   private static final SparseIntArray focusedCardIds = new SparseIntArray();
   /**
    * Starts non-zero, so a fresh binding counts as pending.
    */
   private long pendingState = -1L;
   private final FocusedCardRoot rootLayout;

   public FocusedCardBindingImpl(BindingComponent component, View view) {
      this(component, view, bindViews(component, view, 2, null, focusedCardIds));
   }

   private FocusedCardBindingImpl(BindingComponent component, View view, Object[] views) {
      super(component, view, (FocusedCardView)views[1]);
      this.rootLayout = (FocusedCardRoot)views[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   static {
      focusedCardIds.put(ro.fenbeto.pay.R.id.focusedCard, 1);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingState = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if(this.pendingState != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }

      return pending;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.pendingState = 0L;
      }
   }

   @Override
   public boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }
}
