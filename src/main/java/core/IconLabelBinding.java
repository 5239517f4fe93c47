/*
 * Data binding of a root view with one icon image; the constructor stores the icon, and subclasses
 * implement setText for the label.
 */
package core;

import android.view.View;
import android.widget.ImageView;

import o.BaseDataBinding;

public abstract class IconLabelBinding extends BaseDataBinding {
    public final ImageView icon;

    protected String text;

    protected IconLabelBinding(Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }

    public abstract void setText(String text);
}
