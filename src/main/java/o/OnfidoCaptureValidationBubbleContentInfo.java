package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dirty bits: 1 is inputText and 2 is a full rebind from invalidateAll.
 */
public final class OnfidoCaptureValidationBubbleContentInfo extends InfoBinding {
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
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

   /**
    * This stores the value, sets bit 1 and schedules a rebind. The input field changes on the next
    * executeBindings, not here.
    */
   @Override
   public void setInputText(String inputText) {
      super.inputText = inputText;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(446);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // The snapshot is taken and cleared under the lock so that a concurrent setter starts a new
      // pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String inputText = this.inputText;
      // The label, gravity, hint and input type never change, so they are applied only on a full
      // rebind.
      if ((dirtyFlags & 2L) != 0L) {
         TextBindingAdapter.setTextIfChanged(this.labelView, this.labelView.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.contentInfoLabel));
         this.inputField.setInputTextGravity(17);
         this.inputField.setHintText(this.inputField.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.contentInfoHint));
         this.inputField.setInputType(3);
      }

      // Mask 3 = 1 | 2, so the text is pushed after setInputText or a full rebind. A null
      // inputText is passed through unchanged.
      if ((dirtyFlags & 3L) != 0L) {
         this.inputField.setInputText(inputText);
      }

   }

   private OnfidoCaptureValidationBubbleContentInfo(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (CustomEditText)bindings[2]);
      this.dirtyFlags = -1L;
      this.labelView.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.bindRoot(root);
      this.invalidateAll();
   }

   public OnfidoCaptureValidationBubbleContentInfo(BindingComponent bindingComponent, View root) {
      // Three bound views: 0 is the root, 1 is the label and 2 is the input field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
