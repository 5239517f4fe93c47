/*
 * Base data binding for a provider detail layout. It holds a bill model slot and final references
 * to its text views, image views and four included layout bindings. All views are fixed in the
 * constructor, while setBillModel is left to subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.BillModel;

public abstract class ProviderDetailBindingBase extends BaseDataBinding {
    /**
     * Protected so subclasses can set it; nothing in this class assigns it, so it stays null until
     * they do.
     */
    protected BillModel billModel;
    public final ImageView badge;
    public final TextView description;
    public final TextView footer;
    public final ImageView logo;
    public final TextView price;
    public final IncludedLayoutBinding primaryButton;
    public final IncludedLayoutBinding progress;
    public final IncludedLayoutBinding secondaryButton;
    public final IncludedLayoutBinding tertiaryButton;
    public final TextView title;

    public abstract void setBillModel(BillModel billModel);

    /**
     * Argument order is title, primaryButton, secondaryButton, logo, progress, description, badge,
     * price, tertiaryButton, footer, which differs from the field order; generated callers must
     * match it exactly.
     */
    protected ProviderDetailBindingBase(Object _bindingComponent, View _root, TextView title, IncludedLayoutBinding primaryButton, IncludedLayoutBinding secondaryButton, ImageView logo, IncludedLayoutBinding progress, TextView description, ImageView badge, TextView price, IncludedLayoutBinding tertiaryButton, TextView footer) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logo = logo;
        this.progress = progress;
        this.description = description;
        this.badge = badge;
        this.price = price;
        this.tertiaryButton = tertiaryButton;
        this.footer = footer;
    }
}
