/*
 * Abstract view binding holding title, subtitle and status text views, an icon binding and left
 * and right action bindings; subclasses implement the three setters over the protected string
 * fields.
 */
package app;

import android.view.View;
import android.widget.TextView;

abstract public class MediaBinding extends BaseBinding {
    public final TextView titleView;
    public final IconBinding iconBinding;
    public final TextView subtitleView;
    public final ActionBinding leftButton;
    public final TextView statusView;
    public final ActionBinding rightButton;
    protected String title;
    protected String subtitle;
    protected String label;

    abstract public void setTitle(String title);

    abstract public void setLabel(String label);

    abstract public void setSubtitle(String subtitle);

    /**
     * Parameter names differ from fields: element is the title, root the icon, register the
     * subtitle, text the left button, visible the status and index the right button.
     */
    protected MediaBinding(Object obj, View view, TextView element,
            IconBinding root, TextView register, ActionBinding text,
            TextView visible, ActionBinding index) {
        super(obj, view, 0);
        this.titleView = element;
        this.iconBinding = root;
        this.subtitleView = register;
        this.leftButton = text;
        this.statusView = visible;
        this.rightButton = index;
    }
}
