/*
 * Binds an action-buttons layout that has no bound variables. The constructor maps eight views
 * from the root and clears the tags of the primary button and the buttons container. It then wraps
 * each of the six included row views in a RowBinding, or stores null when that slot is empty. The
 * dirty flag only records that a rebind is pending. executeBindings clears it without touching any
 * view, and field changes are never handled.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;

public final class ActionButtonsBinding extends AbstractViewBinding {
   /**
    * Starts at -1 so the binding reads as pending before anything runs. invalidateAll then
    * replaces it with 1.
    */
   private long dirtyFlags = -1L;
   private final RowBinding optionalView1;
   private final RowBinding optionalView2;
   private final RowBinding optionalView3;
   private final RowBinding optionalView4;
   private final RowBinding optionalView5;
   private final RowBinding optionalView6;
   private final ButtonContainer primaryButton;
   private final LinearLayout buttonsLayout;

   public ActionButtonsBinding(BindingComponent bindingComponent, View root) {
      // Asks for an eight-slot array with no id table. The private constructor reads indexes 0 to
      // 7 from it.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
   }

   private ActionButtonsBinding(BindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root);
      // Declared null up front because the last slot below has no else branch. It stays null when
      // slot 7 is empty.
      RowBinding lastRow = null;
      this.primaryButton = (ButtonContainer)views[0];
      this.primaryButton.setTag(null);
      this.buttonsLayout = (LinearLayout)views[1];
      this.buttonsLayout.setTag(null);
      // the included rows are optional and may be absent from the layout
      Object view = views[2];
      RowBinding row;
      if (view != null) {
         row = RowBinding.bind((View)view);
      } else {
         row = null;
      }

      this.optionalView1 = row;
      view = views[3];
      if (view != null) {
         row = RowBinding.bind((View)view);
      } else {
         row = null;
      }

      this.optionalView2 = row;
      view = views[4];
      if (view != null) {
         row = RowBinding.bind((View)view);
      } else {
         row = null;
      }

      this.optionalView3 = row;
      view = views[5];
      if (view != null) {
         row = RowBinding.bind((View)view);
      } else {
         row = null;
      }

      this.optionalView4 = row;
      view = views[6];
      if (view != null) {
         row = RowBinding.bind((View)view);
      } else {
         row = null;
      }

      this.optionalView5 = row;
      // The last slot assigns lastRow instead of row, which has the same effect as the branches
      // above.
      view = views[7];
      if (view != null) {
         lastRow = RowBinding.bind((View)view);
      }

      this.optionalView6 = lastRow;
      // Tags the root and then invalidates, so the first rebind is requested only after every
      // field has been assigned.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Only this one bit is ever set, and executeBindings ignores its value, so invalidation
         // just schedules an empty pass.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pending;
      synchronized (this) {
         // Any set bit counts as pending, including the initial -1, until executeBindings resets
         // the flags to zero.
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
