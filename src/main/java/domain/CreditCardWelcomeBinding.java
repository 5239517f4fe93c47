/*
 * Abstract data-binding base for a credit card welcome screen. It holds final references to eleven
 * views, which a subclass locates and passes in, plus four protected values: subtitle, enabled
 * flag, button text and description. Callers set values through the abstract setters and reach the
 * views through the public fields, while applying values to views is left to the subclass.
 */
package domain;

import android.view.View;
import app.PagerView;
import androidx.databinding.ViewDataBinding;

public abstract class CreditCardWelcomeBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView descriptionView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.Space space;
    public final PagerView pagerView;
    public final TabsView tabsView;
    public final TrackedView endMarginView;
    public final TrackedView startMarginView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These start null until the matching setter runs; the enabled value is a boxed Boolean, so it
     * may still be null when read.
     */
    protected java.lang.String mSubtitle;
    protected java.lang.Boolean mEnabled;
    protected java.lang.String mButtonText;
    protected java.lang.String mDescription;

    protected CreditCardWelcomeBinding(Object _bindingComponent, View _root
        , android.widget.Button button
        , android.widget.TextView subtitleView
        , android.widget.ImageView imageView
        , android.widget.TextView descriptionView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.Space space
        , PagerView pagerView
        , TabsView tabsView
        , TrackedView endMarginView
        , TrackedView startMarginView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The 0 tells the data binding base that there are no observable local fields, so no
        // change listeners are registered for these values.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.constraintLayout = constraintLayout;
        this.space = space;
        this.pagerView = pagerView;
        this.tabsView = tabsView;
        this.endMarginView = endMarginView;
        this.startMarginView = startMarginView;
        this.toolbar = toolbar;
    }
    /**
     * Each setter records one value; whether and when it reaches a view is decided by the
     * subclass.
     */
    public abstract void setDescription(java.lang.String Description);
    public abstract void setButtonText(java.lang.String ButtonText);
    public abstract void setEnabled(java.lang.Boolean Enabled);
    public abstract void setSubtitle(java.lang.String Subtitle);

}
