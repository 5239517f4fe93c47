/*
 * Abstract binding for a card delivery screen that keeps references to the root view's child views
 * and nested bindings, plus the data shown in them. The constructor hands obj and view to
 * BaseBinding and stores each child in a public final field, so these references stay fixed for
 * the binding's life. The data fields are protected and written through abstract setters that a
 * subclass implements; only county and city have getters here, and they return whatever the
 * subclass last stored.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;

public abstract class DeliveryCardBinding extends BaseBinding {
    public final Button actionButton;
    public final FrameLayout container;
    public final TextView detail;
    /**
     * These data fields start at false or null and change only through subclass code.
     */
    protected boolean enabled;
    public final IncludedTextBinding footerText;
    protected CardContent content;
    protected CardDeliveryCounty county;
    protected CardDeliveryCity city;
    protected String title;
    public final LinearLayout footerRow;
    protected String message;
    protected boolean visible;
    public final IncludedRowBinding footerAction;
    public final IncludedRowBinding footerStart;
    public final IncludedRowBinding footerEnd;
    public final IncludedRowBinding footerIcon;
    public final ImageView image;
    public final TextView label;
    public final IncludedRowBinding headerView;
    public final LinearLayout contentLayout;
    protected String subtitle;
    public final OneOffUIEventFinishFlow flow;
    public final IncludedTextBinding bodyText;
    public final TextView caption;
    public final IncludedTextBinding noteText;
    public final IncludedRowBinding summaryView;
    public final IncludedRowBinding extraView;
    public final IncludedSectionBinding topSection;
    public final IncludedSectionBinding bottomSection;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Arguments are positional: the three TextViews go to label, caption and detail in that order,
     * and the two LinearLayouts go to contentLayout and footerRow, so callers must pass children
     * in exactly this order or fields will hold the wrong views.
     */
    protected DeliveryCardBinding(Object obj, View view, OneOffUIEventFinishFlow oneOffUIEventFinishFlow, FrameLayout frameLayout, IncludedRowBinding headerView, LinearLayout linearLayout, Button button, IncludedTextBinding footerText, IncludedTextBinding bodyText, TextView textView, IncludedRowBinding footerAction, IncludedRowBinding footerStart, TextView textView2, ImageView imageView, TextView textView3, IncludedTextBinding noteText, IncludedRowBinding footerEnd, IncludedRowBinding footerIcon, IncludedRowBinding summaryView, LinearLayout linearLayout2, IncludedRowBinding extraView, IncludedSectionBinding topSection, IncludedSectionBinding bottomSection, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.flow = oneOffUIEventFinishFlow;
        this.container = frameLayout;
        this.headerView = headerView;
        this.contentLayout = linearLayout;
        this.actionButton = button;
        this.footerText = footerText;
        this.bodyText = bodyText;
        this.label = textView;
        this.footerAction = footerAction;
        this.footerStart = footerStart;
        this.caption = textView2;
        this.image = imageView;
        this.detail = textView3;
        this.noteText = noteText;
        this.footerEnd = footerEnd;
        this.footerIcon = footerIcon;
        this.summaryView = summaryView;
        this.footerRow = linearLayout2;
        this.extraView = extraView;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is abstract; the subclass decides how the new value is stored and pushed into
     * the views.
     */
    public abstract void setTitle(String str);

    public abstract void setCity(CardDeliveryCity cardDeliveryCity);

    public abstract void setCounty(CardDeliveryCounty cardDeliveryCounty);

    public abstract void setSubtitle(String str);

    public abstract void setEnabled(boolean z);

    public abstract void setMessage(String str);

    public abstract void setVisible(boolean z);

    public abstract void setContent(CardContent cardContent);

    /**
     * Returns null until a subclass assigns county.
     */
    public CardDeliveryCounty getCounty() {
        return this.county;
    }

    public CardDeliveryCity getCity() {
        return this.city;
    }
}
