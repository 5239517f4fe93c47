/*
 * Keeps the title, icon, description and frame views of a confirmation card layout beside the
 * values shown in them; concrete subclasses supply the three setters.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class ConfirmationCardBinding extends BaseDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final FrameLayout scrollView;

    /**
     * Protected so subclass setters can store the last description, icon and title they were
     * given.
     */
    protected String description;
    protected Drawable icon;
    protected String title;

    /**
     * The views arrive ready-made and are only stored here.
     */
    protected ConfirmationCardBinding(Object bindingComponent, View root, TextView titleView, ImageView iconView, TextView descriptionView, FrameLayout scrollView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.scrollView = scrollView;
    }

    public abstract void setDescription(String description);
    public abstract void setIcon(Drawable icon);
    public abstract void setTitle(String title);
}
