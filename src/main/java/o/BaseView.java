/*
 * Base for views bound to a model; subclasses implement bind, and construction passes zero upward.
 */
package o;

import android.view.View;

public abstract class BaseView extends BindingBase {
    protected BoundModel listener;
    public abstract void bind(BoundModel view);

    protected BaseView(Object component, View view) {
        super(component, view, 0);
    }
}
