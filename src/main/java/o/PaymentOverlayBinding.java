/*
 * Binds a payment overlay. The root ConstraintLayout and the pay button come from slots 0 and 1,
 * and the id table puts the title in slot 2 and the message in slot 3. The only bound work is
 * static: after each full invalidation, executeBindings sets the pay button's type to PAY and then
 * applies the button style.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class PaymentOverlayBinding extends AbstractPaymentBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(ro.fenbeto.pay.R.id.vPaymentOverlayTitle, 2);
      sViewsWithIds.put(ro.fenbeto.pay.R.id.vPaymentOverlayMessage, 3);
   }

   public PaymentOverlayBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private PaymentOverlayBinding(BindingComponent bindingComponent, View root, Object[] views) {
      // The superclass takes the message before the title, so views[3] (message) is passed ahead
      // of views[2] (title).
      super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout)views[0], (TypedButton)views[1], (TextView)views[3], (TextView)views[2]);
      this.rootLayout.setTag(null);
      this.payButton.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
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
      long dirty;
      synchronized (this) {
         // The flags are read and reset inside one lock, so an invalidation that arrives during
         // the pass leaves its bit for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 comes only from invalidateAll. The type and style are therefore applied after
      // construction or a full invalidation, and skipped on any other pass.
      if ((dirty & 1L) != 0L) {
         // The type is set first, so the style is applied to a button that is already typed as
         // PAY.
         TypedButtonAdapters.setButtonType(this.payButton, TypedButton.Type.PAY);
         TypedButtonAdapters.applyButtonStyle(this.payButton);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
