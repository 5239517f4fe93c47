/*
 * Holds one ImageView and two TextViews of a data-bound layout as final fields. It also has title
 * and subtitle strings that subclasses store and apply through the abstract setters. The binding
 * component and root view are passed on to updateWork.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBinding extends updateWork {
    public final ImageView icon;
    public final TextView firstText;
    public final TextView secondText;
    protected String title;
    protected String subtitle;

    public abstract void setTitle(String value);

    public abstract void setSubtitle(String value);

    protected IconTextBinding(Object dataBindingComponent, View root, ImageView icon, TextView text, TextView text2) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
        this.firstText = text;
        this.secondText = text2;
    }
}
