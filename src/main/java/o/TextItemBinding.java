/*
 * Abstract base for text rows, holding title, hint and detail TextViews plus the selected flag and
 * the three strings bound into them. Subclasses implement the four setters; ContactItemBinding,
 * for example, stores each value, marks it dirty and schedules a rebind.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding extends LayoutBinding {

    public final TextView titleText;
    public final TextView hintText;
    public final TextView detailText;
    protected boolean selected;
    protected String title;
    protected String detail;
    protected String hint;

    protected TextItemBinding(Object component, View view, TextView titleText, TextView hintText, TextView detailText) {
        super(component, view, 0);
        this.titleText = titleText;
        this.hintText = hintText;
        this.detailText = detailText;
    }

    public abstract void setDetail(String detail);

    public abstract void setHint(String hint);

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);
}
