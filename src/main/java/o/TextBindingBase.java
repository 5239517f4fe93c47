/*
 * Base for a three-text-view binding built on ChangeTrackingBinding. It fixes the label, value and
 * hint views at construction and keeps a title, a subtitle and an enabled Boolean for a subclass
 * to apply through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends ChangeTrackingBinding {
    public final TextView hintView;
    public final TextView labelView;
    protected String subtitle;
    protected Boolean enabled;
    protected String title;
    public final TextView valueView;

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    protected TextBindingBase(Object component, View root, TextView labelView, TextView valueView, TextView hintView) {
        super(component, root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
