/*
 * Holds the views of an offer layout, supplied by subclasses through the constructor, together
 * with an offer, a label and two flags that subclasses fill through the abstract setters.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.DataBindingBase;
import ro.fenbeto.commons.model.OfferModel;

public abstract class OfferViewBinding extends DataBindingBase {
    public final LinearLayout container;
    public final ImageView firstImageView;
    public final TextView firstTextView;
    public final ImageView imageView;
    /**
     * Backing values for the abstract setters; only offer and primaryFlag have getters here.
     */
    protected boolean secondaryFlag;
    protected String label;
    protected OfferModel offer;
    protected boolean primaryFlag;
    public final RelativeLayout rootLayout;
    public final ImageView secondImageView;
    public final TextView secondTextView;
    public final TextView titleView;

    public abstract void setPrimaryFlag(boolean z);

    public abstract void setOffer(OfferModel offerModel);

    public abstract void setLabel(String str);

    public abstract void setSecondaryFlag(boolean z);

    /**
     * Binds views in parameter order: the first TextView becomes the title, the second and third
     * ImageViews fill firstImageView and secondImageView, and the later TextViews fill the first
     * and second text views.
     */
    protected OfferViewBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.titleView = textView;
        this.container = linearLayout;
        this.imageView = imageView;
        this.firstImageView = imageView2;
        this.secondImageView = imageView3;
        this.firstTextView = textView2;
        this.secondTextView = textView3;
        this.rootLayout = relativeLayout;
    }

    public OfferModel getOffer() {
        return this.offer;
    }

    public boolean isPrimaryFlag() {
        return this.primaryFlag;
    }
}
