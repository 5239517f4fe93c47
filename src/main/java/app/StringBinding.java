/*
 * Abstract view binding holding one String; subclasses define how setValue applies it.
 */
package app;

import android.view.View;

public abstract class StringBinding extends BindingBase {
    protected String value;

    public abstract void setValue(String value);

    protected StringBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
