/*
 * Binds a layout made of a toolbar, city, county and selection fields, helper, subtitle and
 * description texts, two guidelines and a confirm button. The constructor only keeps the view
 * references and hands the root to BaseDataBinding. The protected fields hold the layout
 * variables, one for each abstract setter, for the subclass that implements those setters.
 */
package domain;

import o.BaseDataBinding;
import android.view.View;
import androidx.annotation.Nullable;
import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;
import androidx.constraintlayout.widget.Guideline;

public abstract class ToolbarBinding extends BaseDataBinding {
    /**
     * Fixed at construction. The declared types follow the views themselves, so countyField is an
     * ImageView while cityField and infoIcon are CategoryView.
     */
    public final android.widget.TextView infoText;
    public final CategoryView cityField;
    public final android.widget.ImageView countyField;
    public final CategoryView infoIcon;
    public final CategoryView selectionField;
    public final Guideline endMargin;
    public final android.widget.TextView helperText;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descriptionText;
    public final Guideline startMargin;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected @Nullable CardDeliveryCity city;
    protected @Nullable Boolean helperTextVisible;
    protected @Nullable Boolean buttonEnabled;
    protected @Nullable Boolean subtitleVisible;
    protected @Nullable String title;
    protected @Nullable CardDeliveryCounty county;
    protected @Nullable String subtitle;
    protected @Nullable String description;
    protected @Nullable SelectionItem selection;

    protected ToolbarBinding(Object bindingComponent, View root, android.widget.TextView infoText, CategoryView cityField, android.widget.ImageView countyField, CategoryView infoIcon, CategoryView selectionField, Guideline endMargin, android.widget.TextView helperText, android.widget.Button confirmButton, android.widget.TextView subtitleText, android.widget.TextView descriptionText, Guideline startMargin, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.infoText = infoText;
        this.cityField = cityField;
        this.countyField = countyField;
        this.infoIcon = infoIcon;
        this.selectionField = selectionField;
        this.endMargin = endMargin;
        this.helperText = helperText;
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
    }

    /**
     * There is one abstract setter per protected variable, and each accepts null; what each does
     * with the views is left to the subclass.
     */
    public abstract void setCity(@Nullable CardDeliveryCity city);
    public abstract void setHelperTextVisible(@Nullable Boolean helperTextVisible);
    public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);
    public abstract void setSubtitleVisible(@Nullable Boolean subtitleVisible);
    public abstract void setTitle(@Nullable String title);
    public abstract void setCounty(@Nullable CardDeliveryCounty county);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDescription(@Nullable String description);
    public abstract void setSelection(@Nullable SelectionItem selection);
}
