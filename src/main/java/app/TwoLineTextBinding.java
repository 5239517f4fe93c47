/*
 * Abstract binding for a layout with two TextViews, holding both views and the current text for
 * each line; subclasses implement the setters that store a line and update its view.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class TwoLineTextBinding extends o.DataBindingBase {
   public final TextView firstLineView;
   public final TextView secondLineView;
   /**
    * Last values passed to the setters, which subclasses read when binding.
    */
   protected String firstLine;
   protected String secondLine;

   protected TwoLineTextBinding(Object bindingComponent, View root, TextView firstLineView, TextView secondLineView) {
      super(bindingComponent, root, 0);
      this.firstLineView = firstLineView;
      this.secondLineView = secondLineView;
   }

   public abstract void setFirstLine(String firstLine);

   public abstract void setSecondLine(String secondLine);
}
