/*
 * Abstract view binding for a screen that reviews a card delivery address. The constructor stores
 * its view references in final public fields, so a binding keeps the same views for its whole
 * life. Bound values such as the delivery city and county, their display names, flags and a label
 * sit in protected fields that only subclasses write, through the abstract setters. Only the city,
 * the county and the IQS setting can be read back through getters.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;

public abstract class PostCaptureValidationsBinding extends BindingBase {
    public final TextView descriptionView;
    public final ActionField button;
    public final ImageView imageView;
    public final ActionField button2;
    public final ActionField button3;
    public final DescriptionPanel description;
    public final TextView hintView;
    public final Button button1;
    public final TextView titleView;
    public final TextView infoView;
    public final DescriptionPanel secondDescription;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected and non-final: they start as null and change only through the subclass setter
     * implementations, so every getter here returns null until its setter has run.
     */
    protected CardDeliveryCity deliveryCity;
    protected String deliveryCityName;
    protected IqsSetting enableIqs;
    protected String deliveryCountyName;
    protected CardDeliveryCounty deliveryCounty;
    protected Boolean cancellable;
    protected Boolean confirmed;
    protected Boolean enabled;
    protected String label;

    /**
     * Stores the given views unchanged; any of them may be null if the caller passes null, because
     * nothing is checked here.
     */
    protected PostCaptureValidationsBinding(Object obj, View view, TextView descriptionView, ActionField button,
            ImageView imageView, ActionField button2, ActionField button3, DescriptionPanel description,
            TextView hintView, Button button1, TextView titleView, TextView infoView,
            DescriptionPanel secondDescription, androidx.appcompat.widget.Toolbar toolbar) {
        // The object and the root view go to BindingBase together with a fixed 0.
        super(obj, view, 0);
        this.descriptionView = descriptionView;
        this.button = button;
        this.imageView = imageView;
        this.button2 = button2;
        this.button3 = button3;
        this.description = description;
        this.hintView = hintView;
        this.button1 = button1;
        this.titleView = titleView;
        this.infoView = infoView;
        this.secondDescription = secondDescription;
        this.toolbar = toolbar;
    }

    /**
     * Returns whatever the last setDeliveryCounty stored, or null if it was never set.
     */
    public CardDeliveryCounty getDeliveryCounty() {
        return this.deliveryCounty;
    }

    public CardDeliveryCity getDeliveryCity() {
        return this.deliveryCity;
    }

    public IqsSetting getEnableIqs() {
        return this.enableIqs;
    }

    public abstract void setCancellable(Boolean cancellable);

    public abstract void setConfirmed(Boolean confirmed);

    public abstract void setDeliveryCity(CardDeliveryCity deliveryCity);

    public abstract void setDeliveryCityName(String deliveryCityName);

    public abstract void setDeliveryCounty(CardDeliveryCounty deliveryCounty);

    public abstract void setDeliveryCountyName(String deliveryCountyName);

    public abstract void setEnableIqs(IqsSetting enableIqs);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setLabel(String label);
}
