/*
 * Holds the views of an icon-and-title layout as public final fields: an ImageView, a TextView and
 * a nested ContentBinding. It passes 1 as the base constructor's third argument, where the other
 * bindings here pass 0.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import domain.ContentBinding;
import o.DataBindingBase;

public abstract class IconTitleBinding extends DataBindingBase {

    // views
    public final ImageView iconView;
    public final TextView titleView;
    public final ContentBinding dataHolder;
    protected IconTitleBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, ContentBinding dataHolder) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.dataHolder = dataHolder;
    }
}
