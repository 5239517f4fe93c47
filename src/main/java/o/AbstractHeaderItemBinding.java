/*
 * Keeps final references to a header item's icon, subtitle and title, all typed only as View, and
 * its HeaderLayout, all set once by the constructor.
 */
package o;

import android.view.View;

public abstract class AbstractHeaderItemBinding extends BaseDataBinding {
    public final View icon;
    public final HeaderLayout layout;
    public final View subtitle;
    public final View title;

    protected AbstractHeaderItemBinding(Object bindingComponent, View root, View icon, HeaderLayout layout, View subtitle, View title) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.layout = layout;
        this.subtitle = subtitle;
        this.title = title;
    }
}
