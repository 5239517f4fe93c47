/*
 * Base data-binding class for an offer shop row, holding the bound OfferShopModel and the image,
 * container and name views. Subclasses implement setModel, which stores the model and schedules a
 * rebind.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.OfferShopModel;

public abstract class OfferShopBindingBase extends LayoutBinding {

    /**
     * Protected so that a subclass's setModel can assign it, while getModel only reads it.
     */
    protected OfferShopModel model;
    public final ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final TextView nameView;

    protected OfferShopBindingBase(Object component, View root, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout container, TextView nameView) {
        super(component, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.nameView = nameView;
    }

    public abstract void setModel(OfferShopModel model);

    public OfferShopModel getModel() {
        return this.model;
    }
}
