/*
 * Binds a screen with a toolbar, cost, frequency, bottom info text and a continue button to two
 * boolean variables, loading and error. Each setter records a dirty bit, notifies its property id
 * and asks for a rebind. write() then takes and clears the bits under the lock and updates only
 * the views whose inputs changed. The error bit drives the placeholder and content visibility, and
 * the loading bit drives the progress bar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class Signature extends SignatureBinding {
   /**
    * mapBindings fills an 11-slot array: the ids listed here land in slots 4 to 10, and the
    * constructor reads slots 0 to 3 as the root, content layout, placeholder and progress bar.
    */
   private static final SparseIntArray idToIndex;
   private long dirtyFlags;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private final isCA subscriptionsPlaceholder;
   private final ProgressBar progressBar;
   static {
      idToIndex = new SparseIntArray();
      idToIndex.put(ro.fenbeto.pay.R.id.toolbar, 4 /* 0x4 */);
      idToIndex.put(ro.fenbeto.pay.R.id.startMargin, 5 /* 0x5 */);
      idToIndex.put(ro.fenbeto.pay.R.id.endMargin, 6 /* 0x6 */);
      idToIndex.put(ro.fenbeto.pay.R.id.cost, 7 /* 0x7 */);
      idToIndex.put(ro.fenbeto.pay.R.id.frequency, 8 /* 0x8 */);
      idToIndex.put(ro.fenbeto.pay.R.id.bottomInfo, 9 /* 0x9 */);
      idToIndex.put(ro.fenbeto.pay.R.id.continueBtn, 10 /* 0xa */);
   }

   public Signature(getWorkInfosByTag bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idToIndex));
   }

   private Signature(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[9], (Button)bindings[10], (TextView)bindings[7], (createDefaultTracer)bindings[6], (TextView)bindings[8], (createDefaultTracer)bindings[5], (getPathLenConstraint)bindings[1], (androidx.appcompat.widget.Toolbar)bindings[4]);
      // Starts with every bit set; invalidateAll below replaces it with bit 4, which both masks in
      // write() include, so the first pass updates all bound views.
      this.dirtyFlags = -1;
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.subscriptionsPlaceholder = (isCA)bindings[2];
      this.subscriptionsPlaceholder.setTag(null);
      this.progressBar = (ProgressBar)bindings[3];
      this.progressBar.setTag(null);
      this.contentLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 4 is the full-refresh bit; assigning rather than OR-ing drops any single-variable
         // bits, which bit 4 already covers.
         this.dirtyFlags = 4;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings stay pending while any dirty bit remains, whichever variable set it.
         if (this.dirtyFlags == 0) return false;
         return true;
      }
   }

   @Override
   public void read(boolean loading) {
      this.invoke = loading;
      synchronized (this) {
         // Bit 1 marks the loading value as changed; only the progress bar depends on it.
         this.dirtyFlags |= 1;
      }
      super.notifyPropertyChanged(305);
      super.requestRebind();
   }

   @Override
   public void setError(boolean error) {
      this.error = error;
      synchronized (this) {
         // Bit 2 marks the error value as changed; it feeds the placeholder and content
         // visibility.
         this.dirtyFlags |= 2;
      }
      super.notifyPropertyChanged(303);
      super.requestRebind();
   }

   @Override
   public boolean write(int variableId, Object variable, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public void write() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing under the lock means a setter that runs during this update marks
         // fresh bits for the next pass instead of losing them.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      boolean invoke = this.invoke;
      boolean error = this.error;
      // Mask 6 is bit 2 plus bit 4. After only setError(true), the flags are 2, so l is 2, the
      // placeholder gets true and the content gets false, while 2 & 5 is 0 and the progress bar is
      // left alone.
      long l = dirtyFlags & 6;
      boolean showContent = l != 0 ? !error : false;
      if (l != 0) {
         BindingAdapters.write(this.subscriptionsPlaceholder, error);
         BindingAdapters.write(this.contentLayout, showContent);
      }
      // Mask 5 is bit 1 plus bit 4, so the progress bar updates only after a loading change or a
      // full refresh.
      if ((dirtyFlags & 5 /* 0x5 */) == 0) return;
      ViewBindingAdapters.read(this.progressBar, invoke);
   }
}
