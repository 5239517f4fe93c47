/*
 * Base of a generated data binding for a card details layout. The subclass passes the layout's
 * texts, images and two guidelines to the constructor, which keeps them as final public fields.
 * Three abstract String setters take the title, subtitle and detail values.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class CardDetailsBinding extends BaseDataBinding {
    public final TextView cardDetailsDescription;
    public final ImageView cardDetailsHeader;
    public final ImageView cardDetailsImage;
    public final TextView cardDetailsTitle;
    public final TextView cardHolderNameTextView;
    public final Guideline endMarginCardDescription;
    public final Guideline startMarginCardDescription;

    /**
     * These start null, and nothing in this class writes them.
     */
    protected String title;
    protected String subtitle;
    protected String detail;

    protected CardDetailsBinding(Object bindingComponent, View root, TextView cardDetailsDescription, ImageView cardDetailsHeader, ImageView cardDetailsImage, TextView cardDetailsTitle, TextView cardHolderNameTextView, Guideline endMarginCardDescription, Guideline startMarginCardDescription) {
        // Passes 0 as the local field count, so the base observes no fields for this binding.
        super(bindingComponent, root, 0);
        this.cardDetailsDescription = cardDetailsDescription;
        this.cardDetailsHeader = cardDetailsHeader;
        this.cardDetailsImage = cardDetailsImage;
        this.cardDetailsTitle = cardDetailsTitle;
        this.cardHolderNameTextView = cardHolderNameTextView;
        this.endMarginCardDescription = endMarginCardDescription;
        this.startMarginCardDescription = startMarginCardDescription;
    }

    /**
     * Each setter takes a plain String, so null is accepted; what a null shows is decided by the
     * subclass.
     */
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setDetail(String detail);
}
