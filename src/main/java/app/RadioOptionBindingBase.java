/*
 * Holds the views of one radio option, its container, icon, and title, description and label
 * texts, as public final fields, and declares four variables with matching abstract setters. The
 * constructor passes bindingComponent and root to BaseDataBinding and stores each view as given.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class RadioOptionBindingBase extends BaseDataBinding {
    public final RelativeLayout container;
    public final ImageView radioIcon;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView labelView;

    /**
     * The three strings start null and optionEnabled starts false.
     */
    protected String label;
    protected boolean optionEnabled;
    protected String description;
    protected String title;

    protected RadioOptionBindingBase(Object bindingComponent, View root, RelativeLayout container, ImageView radioIcon, TextView titleView, TextView descriptionView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.radioIcon = radioIcon;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
    }

    public abstract void setLabel(String label);
    public abstract void setOptionEnabled(boolean optionEnabled);
    public abstract void setDescription(String description);
    public abstract void setTitle(String title);
}
