/*
 * Binding of a card limit row. The constructor keeps the eight views it is given in final fields.
 * Four variables (a CardLimit and default title, subtitle and currency texts) are set through
 * abstract setters that a subclass must implement.
 */
package o;

import app.CardLimit;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MireLixBinding extends ChangeTrackingBinding {
    public final ImageView decreaseLimits;
    public final TextView editView;
    public final ImageView increaseLimits;
    public final View titleView;
    public final TextView subtitleView;
    public final LimitIndicatorView noLimitView;
    public final TextView amountView;
    public final TextView limitContainer;
    /**
     * Protected so that a subclass can read the values its setters receive. Each field is null
     * until something assigns it.
     */
    protected CardLimit limit;
    protected String defaultTitle;
    protected String defaultSubtitle;
    protected String defaultCurrency;

    protected MireLixBinding(Object bindingComponent, View root, ImageView decreaseLimits, TextView editView, ImageView increaseLimits, View titleView, TextView subtitleView, LimitIndicatorView noLimitView, TextView amountView, TextView limitContainer) {
        // Passes 0 as the last base argument, the slot where MerchantViewBinding passes
        // ViewDataBinding's local field count.
        super(bindingComponent, root, 0);
        this.decreaseLimits = decreaseLimits;
        this.editView = editView;
        this.increaseLimits = increaseLimits;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.noLimitView = noLimitView;
        this.amountView = amountView;
        this.limitContainer = limitContainer;
    }

    /** setRootTag under this binding's name. */
    protected void tagRoot(View view) {
        setRootTag(view);
    }

    public abstract void setLimit(CardLimit limit);
    public abstract void setDefaultTitle(String defaultTitle);
    public abstract void setDefaultSubtitle(String defaultSubtitle);
    public abstract void setDefaultCurrency(String defaultCurrency);
}
