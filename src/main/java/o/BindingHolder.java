/*
 * Abstract data binding base that forwards component and root view upward.
 */
package o;

import android.view.View;

public abstract class BindingHolder extends BaseDataBinding {

    protected BindingHolder(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
