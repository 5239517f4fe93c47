/*
 * Binding base with no views or inputs of its own, passing only component and root upward.
 */
package o;

import android.view.View;

public abstract class SimpleBindingBase extends DataBindingBase {
    protected SimpleBindingBase(Object component, View root) {
        super(component, root, 0);
    }
}
