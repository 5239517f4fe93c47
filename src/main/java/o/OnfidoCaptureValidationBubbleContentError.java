package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;

/**
 * This binding has no variables. Its only dirty bit is 1, which only invalidateAll sets, so the
 * input field is configured only on a full rebind.
 */
public final class OnfidoCaptureValidationBubbleContentError extends OnfidoCaptureValidationBubbleBubbleMode {
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pendingFlag = true;
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            pendingFlag = false;
         }
      }

      return pendingFlag;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // The flags are snapshotted and cleared under the lock. A change made while binding then
      // marks a fresh pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         this.inputField.setInputTextGravity(17);
         this.inputField.setHintText(this.inputField.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.contentErrorHint));
         this.inputField.setInputType(32);
      }

   }

   private OnfidoCaptureValidationBubbleContentError(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CustomEditText)bindings[1]);
      // Setting -1 marks every bit dirty until invalidateAll below narrows the flags to bit 1.
      this.dirtyFlags = -1L;
      this.inputField.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.bindRoot(root);
      this.invalidateAll();
   }

   public OnfidoCaptureValidationBubbleContentError(BindingComponent bindingComponent, View root) {
      // Two bound views: index 0 is the root LinearLayout and index 1 is the input field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
