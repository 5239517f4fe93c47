/*
 * Abstract data binding that keeps a protected OfferShopModel, which subclasses bind through
 * bindOffer, and a listener fixed at construction.
 */
package o;

import android.view.View;

import ro.fenbeto.commons.model.OfferShopModel;

public abstract class BoundOfferBinding extends BaseBinding {
    protected OfferShopModel offer;
    public final MulByPow2 listener;

    public abstract void bindOffer(OfferShopModel offerShopModel);

    protected BoundOfferBinding(Object component, View root, MulByPow2 listener) {
        super(component, root, 0);
        this.listener = listener;
    }
}
