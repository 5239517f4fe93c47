/*
 * Abstract data-binding base that holds one Button view and a name string, which subclasses assign
 * through setName.
 */
package o;

import android.view.View;
import android.widget.Button;

public abstract class NamedButtonBinding extends androidx.databinding.ViewDataBinding {

    public final Button button;
    protected String name;

    protected NamedButtonBinding(Object _bindingComponent, View _root, Button button) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setName(String name);
}
