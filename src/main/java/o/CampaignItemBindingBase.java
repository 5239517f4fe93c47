/*
 * Holds the views of a campaign list item, passed in by a subclass, plus a campaign variable
 * behind an abstract setter. The campaign field is never assigned here, so getCampaign returns
 * null until a subclass stores a value in it.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.donations.model.CampaignModel;

public abstract class CampaignItemBindingBase extends DataBindingBase {
    public final View card;
    protected CampaignModel campaign;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final TextView descriptionText;
    public final View divider;
    public final ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final TextView titleText;
    public final IncludedLayoutBinding tracer;

    public abstract void setCampaign(CampaignModel campaignModel);

    /**
     * The parameters arrive as card, icon, divider, content layout, tracer, footer layout, title,
     * description. This order differs from the field declarations, so a caller must keep it when
     * passing views.
     */
    protected CampaignItemBindingBase(Object obj, View view, View view2, ImageView imageView, View view3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, IncludedLayoutBinding tracer, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        // The root view and 0 go to DataBindingBase; only the remaining views are kept here.
        super(obj, view, 0);
        this.card = view2;
        this.icon = imageView;
        this.divider = view3;
        this.contentLayout = constraintLayout;
        this.tracer = tracer;
        this.footerLayout = constraintLayout2;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    public CampaignModel getCampaign() {
        return this.campaign;
    }
}
