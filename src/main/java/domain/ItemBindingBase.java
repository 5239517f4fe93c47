/*
 * Holds the views of an item layout and its label, enabled, hint and checked values, leaving the
 * four setters to a subclass.
 */
package domain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

@SuppressWarnings("WeakerAccess")
public abstract class ItemBindingBase extends BindingBase {
    // views
    public final FrameLayout container;
    public final CardPanel iconPanel;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView summaryText;
    public final View divider;
    // fields
    protected String label;
    protected Boolean enabled;
    protected String hint;
    /**
     * checked is a primitive and starts as false, while enabled is boxed and starts as null.
     */
    protected boolean checked;

    /**
     * titleText and summaryText are both TextView, so swapping them compiles and binds the wrong
     * text view.
     */
    protected ItemBindingBase(Object parent, View root,
                              FrameLayout container,
                              CardPanel iconPanel,
                              TextView titleText,
                              Toolbar toolbar,
                              TextView summaryText,
                              View divider) {
        super(parent, root, 0);
        this.container = container;
        this.iconPanel = iconPanel;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.divider = divider;
    }

    public abstract void setLabel(String label);
    public abstract void setChecked(boolean checked);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setHint(String hint);
}
