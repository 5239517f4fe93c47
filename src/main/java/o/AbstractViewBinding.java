/*
 * Abstract base for data bindings that declare no views or variables beyond the root.
 */
package o;

import android.view.View;

public abstract class AbstractViewBinding extends DataBindingBase {
   protected AbstractViewBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
