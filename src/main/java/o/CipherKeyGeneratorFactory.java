/*
 * Data-binding class for a screen with a toolbar, amount and details inputs, a continue button, a
 * scroll view and a background image. The constructor maps seven view slots, passes them to
 * SendMoneyDetailsBinding, clears the views' tags and marks a full refresh. read(boolean) stores
 * the flag that enables the continue button, sets bit 4 and requests a rebind. write() takes and
 * clears the dirty bits under the lock and applies only the view updates whose bits are set.
 */
package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public final class CipherKeyGeneratorFactory extends SendMoneyDetailsBinding {
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Bit 4 marks a change to invoke and bit 8 a full refresh; write() tests the masks 0xc and 0xa.
    */
   private long dirtyFlags = -1L;
   private final RelativeLayout rootLayout;

   static {
      // Slot 0 is the root layout; slots 5 and 6 come from these ids.
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.scrollView, 5);
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.backgroundImage, 6);
   }

   public CipherKeyGeneratorFactory(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
   }

   private CipherKeyGeneratorFactory(BindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the slot numbers: 6 image, 4 button, 2 and 3 the two inputs, 5
      // scroll view, 1 toolbar.
      super(bindingComponent, root, (ImageView) bindings[6], (Button) bindings[4],
            (WorkflowViewModelobserveWebModuleTask2) bindings[2], (WorkflowViewModelshowLoadingOnFragmentStart1) bindings[3],
            (ScrollView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[1]);
      this.continueButton.setTag(null);
      this.amountInput.setTag(null);
      this.detailsInput.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 8 is the full-refresh bit, so the next write() reapplies text, hints, input settings
         // and the toolbar title.
         this.dirtyFlags = 8L;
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
   public boolean write(int fieldId, Object object, int changeId) {
      return false;
   }

   @Override
   public void read(boolean invoke) {
      // Stored before the bit is set so the rebind sees the new value; notifyPropertyChanged(271)
      // then alerts observers of that property.
      this.invoke = invoke;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(271);
      super.requestRebind();
   }

   @Override
   public void write() {
      long dirty;
      synchronized (this) {
         // Reading and clearing under one lock means a change that arrives during the update sets
         // bits for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      boolean visible = this.continueVisible;
      boolean invoke = this.invoke;
      long visibilityDirty = dirty & 0xaL;
      if (visibilityDirty != 0L && visibilityDirty != 0L) {
         dirty |= 0x10L;
      }
      // 0xc covers bits 4 and 8, so the enabled state is applied after read(boolean) and on a full
      // refresh. Example: dirty 8 gives 8 & 0xc = 8, so setEnabled runs with the current invoke.
      if ((0xcL & dirty) != 0L) {
         this.continueButton.setEnabled(invoke);
      }
      if ((8L & dirty) != 0L) {
         TextBindingAdapter.setText(this.continueButton,
               this.continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_label));
         this.amountInput.setHintText(this.amountInput.getResources()
               .getString(ro.fenbeto.pay.R.string.split_costs_edit_amount_hint));
         // 5 is EditorInfo.IME_ACTION_NEXT.
         this.amountInput.setImeOptions(5);
         this.detailsInput.setHintText(this.detailsInput.getResources()
               .getString(ro.fenbeto.pay.R.string.send_money_details_screen_edit_details_hint));
         // 16385 is InputType.TYPE_CLASS_TEXT (1) plus TYPE_TEXT_FLAG_CAP_SENTENCES (16384).
         this.detailsInput.setInputType(16385);
         this.detailsInput.setMaxInputLength(100);
         this.toolbar.setTitle(this.toolbar.getResources()
               .getString(ro.fenbeto.pay.R.string.send_money_details_screen_title));
      }
      if ((dirty & 0xaL) != 0L) {
         // 0 is View.VISIBLE; 0xa includes bit 8, so this runs on every full refresh.
         this.continueButton.setVisibility(0);
      }
   }
}
