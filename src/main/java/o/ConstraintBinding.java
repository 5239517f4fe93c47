/*
 * Acts as the base for a generated data binding whose root is a ConstraintLayout. It passes the
 * component, the root and 0 to DataBindingBase. Subclasses decide how setLabel stores and applies
 * the label.
 */
package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBinding extends DataBindingBase {
   public final ConstraintLayout constraintLayout;
   protected String label;

   protected ConstraintBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
      super(bindingComponent, root, 0);
      this.constraintLayout = constraintLayout;
   }

   public abstract void setLabel(String label);
}
