package o;

import shared.BindingComponent;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dirty bits: 1 title, 2 maxLength, 4 hint, 8 full rebind. Each mask pairs a bit with 8, for
 * example 12 = 4 | 8 for hint.
 */
public final class OnfidoCaptureValidationBubbleFocusTypeAnnounceContent extends TitleBinding {
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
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
   public void setTitle(String title) {
      super.titleText = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(89);
      super.requestRebind();
   }

   @Override
   public void setMaxLength(Integer maxLength) {
      super.maxLength = maxLength;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(207);
      super.requestRebind();
   }

   @Override
   public void setHint(String hint) {
      super.hintText = hint;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(188);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // The flags are snapshotted and cleared under the lock so that a change made during binding
      // starts a new pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String titleText = super.titleText;
      Integer maxLength = super.maxLength;
      String hintText = super.hintText;
      boolean hasTitleText;
      // A null or empty title hides the title view. When neither bit 1 nor bit 8 is dirty, the
      // value stays false and is not used.
      if ((9L & dirtyFlags) != 0L) {
         hasTitleText = !TextUtils.isEmpty((CharSequence)titleText);
      } else {
         hasTitleText = false;
      }

      boolean maxLengthIsNull = false;
      // 10 = 2 | 8, so maxLength is re-read after its own setter or after a full rebind.
      if ((dirtyFlags & 10L) != 0L) {
         if (maxLength == null) {
            maxLengthIsNull = true;
         }

         if ((dirtyFlags & 10L) != 0L) {
            long extraFlags;
            if (maxLengthIsNull) {
               extraFlags = 32L;
            } else {
               extraFlags = 16L;
            }

            dirtyFlags |= extraFlags;
         }
      }

      int maxLengthInputTextGravity2;
      if ((10L & dirtyFlags) != 0L) {
         if (maxLengthIsNull) {
            // A null maxLength gives 17. Otherwise the Integer is unboxed, and a null value never
            // reaches that unboxing because of the check above.
            maxLengthInputTextGravity2 = 17;
         } else {
            maxLengthInputTextGravity2 = maxLength;
         }
      } else {
         maxLengthInputTextGravity2 = 0;
      }

      if ((9L & dirtyFlags) != 0L) {
         ViewStateUtils.setVisible(this.titleView, hasTitleText);
         TextBindingAdapter.setTextIfChanged(this.titleView, titleText);
      }

      if ((10L & dirtyFlags) != 0L) {
         this.inputField.setInputTextGravity(maxLengthInputTextGravity2);
      }

      if ((12L & dirtyFlags) != 0L) {
         this.inputField.setHintText(hintText);
      }

      // The input type is fixed, so it is set only on a full rebind.
      if ((8L & dirtyFlags) != 0L) {
         this.inputField.setInputType(1);
      }

   }

   public OnfidoCaptureValidationBubbleFocusTypeAnnounceContent(BindingComponent bindingComponent, View root) {
      // Three bound views: 0 is the root, 1 is the title and 2 is the input field.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
   }

   private OnfidoCaptureValidationBubbleFocusTypeAnnounceContent(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (CustomEditText)bindings[2]);
      this.dirtyFlags = -1L;
      this.titleView.setTag((Object)null);
      this.inputField.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.bindRoot(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
