/*
 * Binds a capture bubble layout: the icon, title, list and action views, plus text and subtitle
 * variables. Subclasses implement the setters. The protected text and subtitleView fields are not
 * assigned here and stay null until a subclass sets them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CaptureBubbleBinding extends BaseDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final BubbleListView list;
    public final TextView actionView;
    protected String text;
    protected String subtitleView;

    protected CaptureBubbleBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, BubbleListView list, TextView actionView) {
        // Only the root view and 0 reach BaseDataBinding; the child views are kept in the fields
        // below.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.list = list;
        this.actionView = actionView;
    }

    public abstract void setText(String str);
    public abstract void setSubtitle(String str);
}
