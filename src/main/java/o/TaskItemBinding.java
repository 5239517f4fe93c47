/*
 * Abstract binding for one list-style layout: it holds final references to the layout's text
 * views, image views, toolbar and nested holders. The constructor passes the component and root
 * view up to BaseBinding and stores each child reference once. Subclasses supply the three text
 * setters, and the protected fields are there for the values those setters receive.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TaskItemBinding extends BaseBinding {

    public final TextView titleView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ToolbarHolder toolbarHolder;

    public final TextView subtitleView;

    public final SectionHolder headerHolder;

    public final ImageView iconView;

    public final ImageView logoView;

    public final ImageView arrowView;

    public final TextView valueView;

    public final ActionHolder primaryAction;

    public final SectionHolder secondaryHolder;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final ActionHolder footerAction;

    /**
     * Holds the title value for subclasses. It is not assigned anywhere in this class.
     */
    protected String titleText;

    protected String subtitleText;

    protected String valueText;

    protected TaskItemBinding(
            Object component,
            View view,
            TextView titleView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            ToolbarHolder toolbarHolder,
            TextView subtitleView,
            SectionHolder headerHolder,
            ImageView iconView,
            ImageView logoView,
            ImageView arrowView,
            TextView valueView,
            ActionHolder primaryAction,
            SectionHolder secondaryHolder,
            androidx.appcompat.widget.Toolbar toolbar,
            ActionHolder footerAction) {
        // Hands the component and root view up to the base binding before any child reference is
        // stored.
        super(component, view, 0);

        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.toolbarHolder = toolbarHolder;
        this.subtitleView = subtitleView;
        this.headerHolder = headerHolder;
        this.iconView = iconView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.valueView = valueView;
        this.primaryAction = primaryAction;
        this.secondaryHolder = secondaryHolder;
        this.toolbar = toolbar;
        this.footerAction = footerAction;
    }

    /**
     * Abstract here, so each subclass decides how the title reaches the views.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setValue(String value);
}
