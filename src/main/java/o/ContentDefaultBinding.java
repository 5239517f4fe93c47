/*
 * Declares the binding of the default content screen. The constructor stores each view it receives
 * in a final public field, so callers reach the views directly. A subclass implements the two
 * abstract setters to take the title markup and the description and show them in the views.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * The binding of the default content screen: title (from HTML), description, the reinstall button, icon, toolbar and
 * the two margin guidelines; ContentDefaultBindingImpl implements it.
 */
public abstract class ContentDefaultBinding extends BaseDataBinding {
    public final Guideline endMargin;
    public final TextView descriptionView;
    public final Button scaConfirmReinstallAppBtn;
    public final Guideline startMargin;
    public final TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView topIcon;
    /**
     * Protected so that the implementing subclass can read the last values given to setTitleHtml
     * and setDescription when it updates the views.
     */
    protected String titleHtml;
    protected String description;

    protected ContentDefaultBinding(Object bindingComponent, View root, Guideline endMargin, TextView descriptionView, Button scaConfirmReinstallAppBtn, Guideline startMargin, TextView titleView, androidx.appcompat.widget.Toolbar toolbar, ImageView topIcon) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.descriptionView = descriptionView;
        this.scaConfirmReinstallAppBtn = scaConfirmReinstallAppBtn;
        this.startMargin = startMargin;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
    }

    public abstract void setTitleHtml(String titleHtml);

    public abstract void setDescription(String description);
}
