/*
 * Abstract data-binding base for an action control. It holds a busy flag, a click listener and a
 * default label, and subclasses apply them to views through the abstract setters.
 */
package o;

import android.view.View;

public abstract class AbstractActionBinding extends DataBindingBase {
   protected Boolean busy;
   protected View.OnClickListener clickListener;
   protected String labelDefault;

   protected AbstractActionBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public abstract void setBusy(Boolean busy);

   public abstract void setClickListener(View.OnClickListener clickListener);

   public abstract void setLabel(String label);
}
