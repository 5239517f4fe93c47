/*
 * Holds the two views of a location search layout, an ImageView and an EditText, as public final
 * fields set once by the constructor. It declares no bound variables.
 */
package common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import o.DataBindingBase;

public abstract class LocationSearchBinding extends DataBindingBase {

    // views
    public final ImageView icon;
    public final EditText inputField;
    protected LocationSearchBinding(Object bindingComponent, View root, ImageView icon, EditText inputField) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.inputField = inputField;
    }
}
