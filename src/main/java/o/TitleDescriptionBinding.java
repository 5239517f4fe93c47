/*
 * Abstract data-binding base that holds a title view and a description view, along with protected
 * title and description strings. Both setters, and how those strings reach the views, are left to
 * a subclass.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TitleDescriptionBinding extends DataBindingBase {

    protected String title;

    protected String description;

    public final TextView descriptionView;

    public final TextView titleView;

    protected TitleDescriptionBinding(Object _bindingComponent, View _root, TextView titleView, TextView descriptionView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setDescription(String description);

    public abstract void setTitle(String title);
}
