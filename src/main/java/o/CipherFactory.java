/*
 * Data-binding class for a layout with a close button, title, description, list header, card list
 * and continue button. The constructor maps the root view into a seven-slot array, passes the
 * typed views to CardListBinding, marks the binding dirty and requests a rebind. write() then
 * clears the flags without setting any view values, and write(int, Object, int) reports no handled
 * change.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class CipherFactory extends CardListBinding {
   /**
    * Maps view ids to slots in the bindings array; slot 0 is the root layout and has no entry
    * here.
    */
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts with all bits set, so bindings count as pending until write() clears them.
    */
   private long dirtyFlags = -1L;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

   static {
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.closeButton, 1);
      VIEWS_WITH_IDS.put(c.a.R.id.title, 2);
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.description, 3);
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.listHeader, 4);
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.cardList, 5);
      VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.continueButton, 6);
   }

   public CipherFactory(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
   }

   private CipherFactory(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[5], (ImageView) bindings[1],
            (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Flags change only under this object's lock, as in hasPendingBindings and write().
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
   public boolean write(int fieldId, Object object, int changeId) {
      return false;
   }

   @Override
   public void write() {
      // Nothing is bound from variables, so executing bindings only clears the dirty flags.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
