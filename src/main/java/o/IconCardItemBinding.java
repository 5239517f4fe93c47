/*
 * Holds an icon card item's container, icon and label views, set once in the constructor from the
 * generated subclass and exposed as final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class IconCardItemBinding extends DataBindingBase {

    protected IconCardItemBinding(Object component, View root, View container, ImageView icon, View label) {
        super(component, root, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public final View container;
    public final View label;
    public final ImageView icon;
}
