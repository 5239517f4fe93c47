/*
 * A data-binding class for a layout with a root ConstraintLayout, a Button and a TextView. Pending
 * updates are kept in a dirty-flag mask guarded by the object's lock, and write applies them. Bit
 * value 2 requests the fixed string resource and bit value 1 marks changed text. Setting the text
 * marks bit 1, notifies property 568 and schedules a rebind. A full invalidate resets the mask to
 * 2.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class MutableList extends arrayListOf {
   private long dirtyFlags;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

   public MutableList(getWorkInfosByTag component, View view) {
      // mapBindings collects three views from the layout into array slots 0 to 2, and the private
      // constructor then casts them.
      this(component, view, mapBindings(component, view, 3, null, null));
   }

   private MutableList(getWorkInfosByTag component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[2], (TextView)bindings[1]);
      // -1 sets every bit, but the invalidate call at the end of the constructor overwrites the
      // mask with 2.
      this.dirtyFlags = -1L;
      this.IconCompatParcelizer.setTag(null);
      androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.ActivityViewModelLazyKtviewModels1.setTag(null);
      RemoteActionCompatParcelizer(view);
      // Requests the initial full bind.
      this.ActivityViewModelLazyKtviewModels2();
   }

   @Override
   public void ActivityViewModelLazyKtviewModels2() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public boolean viewModelsdefault() {
      boolean pending;
      synchronized(this) {
         // Any nonzero bit means a bind is pending; write clears the mask.
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }

      return pending;
   }

   @Override
   public void RemoteActionCompatParcelizer(String text) {
      this.write = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(568);
      super.ActivityViewModelLazyKtviewModels1();
   }

   @Override
   public void write() {
      long flags;
      synchronized(this) {
         // The mask is copied and cleared under the lock, so a setter that runs during this pass
         // re-marks its bit for the next pass instead of losing it.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.write;
      if ((2L & flags) != 0L) {
         dependencies.setTextIfChanged(this.IconCompatParcelizer, this.IconCompatParcelizer.getResources().getString(ro.fenbeto.pay.R.string.donation_campaign_donate_through_iban_btn));
      }

      // Mask 3 tests either bit. A full invalidate (2) therefore also refreshes the text view from
      // the stored text, not only a text change (1).
      if ((flags & 3L) != 0L) {
         dependencies.setTextIfChanged(this.ActivityViewModelLazyKtviewModels1, text);
      }

   }

   @Override
   public boolean write(int fieldId, Object object, int fieldIndex) {
      // Reports no handled change for any field id.
      return false;
   }
}
