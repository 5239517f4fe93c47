/*
 * Declares the views and bound values of a payment-card layout for a subclass to fill. The
 * constructor stores nineteen view references and passes 0 through to BaseDataBinding. The
 * thirteen abstract setters, one per protected field, and the abstract onClick are left to the
 * subclass, so the protected fields keep their defaults (false or null) until it writes them.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PaymentCardBinding extends BaseDataBinding {
    public final ConstraintLayout card;
    public final TextView cardSubText;
    public final TextView cardText;
    public final ViewFlipper cardFlipper;
    public final createDefaultTracer centerGuideline;
    public final TextView subtextView;
    public final TextView titleView;
    public final ImageView detailView;
    public final TextView descriptionView;
    public final TextView detailLabel;
    public final ImageView imageView2;
    public final ImageView cardImage;
    public final TextView primaryActionIcon;
    public final TextView secondaryActionIcon;
    public final WorkflowViewModelobserveWebModuleErrorResults2 subtextLabel;
    public final ConstraintLayout relativeLayout;
    public final TextView titleLabel;
    public final View view;
    public final View view2;
    protected boolean visible;
    protected String description;
    protected String title;
    protected Drawable icon;
    protected PaymentCardActions.ClickHandler clickHandler;
    protected boolean selected;
    /**
     * The same enum type that PaymentCardDetailsBinding passes, as ADDED_TO_G_PAY, to
     * PaymentCardBindings.setViewType.
     */
    protected PhotoCaptureVariantOptions variant;
    protected String imageUrl;
    /**
     * The same MatrixHCECard type that PaymentCardDetailsBinding hands to
     * PaymentCardBindings.setCard for its card view.
     */
    protected com.insidesecure.hce.MatrixHCECard cardData;
    protected String subtext;
    protected boolean enabled;
    protected boolean active;
    protected String detail;

    /**
     * Argument order must match the view slots the subclass passes in. Many parameters share a
     * type (TextView, ImageView, View, ConstraintLayout), so a swapped pair compiles and silently
     * binds the wrong view.
     */
    protected PaymentCardBinding(Object bindingComponent, View root, ConstraintLayout card, TextView cardSubText, TextView cardText, ViewFlipper cardFlipper, createDefaultTracer centerGuideline, TextView subtextView, TextView titleView, ImageView detailView, TextView descriptionView, TextView detailLabel, ImageView imageView2, ImageView cardImage, TextView primaryActionIcon, TextView secondaryActionIcon, WorkflowViewModelobserveWebModuleErrorResults2 subtextLabel, ConstraintLayout relativeLayout, TextView titleLabel, View view, View view2) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.cardSubText = cardSubText;
        this.cardText = cardText;
        this.cardFlipper = cardFlipper;
        this.centerGuideline = centerGuideline;
        this.subtextView = subtextView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.descriptionView = descriptionView;
        this.detailLabel = detailLabel;
        this.imageView2 = imageView2;
        this.cardImage = cardImage;
        this.primaryActionIcon = primaryActionIcon;
        this.secondaryActionIcon = secondaryActionIcon;
        this.subtextLabel = subtextLabel;
        this.relativeLayout = relativeLayout;
        this.titleLabel = titleLabel;
        this.view = view;
        this.view2 = view2;
    }

    public abstract void setVisible(boolean value);
    public abstract void setDescription(String value);
    public abstract void setTitle(String value);
    public abstract void setIcon(Drawable value);
    public abstract void setClickHandler(PaymentCardActions.ClickHandler value);
    public abstract void setSelected(boolean value);
    public abstract void setVariant(PhotoCaptureVariantOptions value);
    public abstract void setImageUrl(String value);
    public abstract void setCardData(com.insidesecure.hce.MatrixHCECard value);
    public abstract void setSubtext(String value);
    public abstract void setEnabled(boolean value);
    public abstract void setActive(boolean value);
    public abstract void setDetail(String value);
    /**
     * A subclass must implement onClick. Nothing in this class connects it to clickHandler.
     */
    public abstract void onClick(View arg0);
}
