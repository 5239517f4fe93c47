/*
 * Abstract binding that holds the icon and label views of a layout, plus a text value that
 * subclasses apply through setText.
 */
package app;

import o.DataBindingBase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconLabelBinding extends DataBindingBase {
    public abstract void setText(String text);

    public final ImageView icon;
    /**
     * This class never assigns it, so it stays null unless a subclass sets it.
     */
    protected String text;
    public final TextView label;

    protected IconLabelBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }
}
