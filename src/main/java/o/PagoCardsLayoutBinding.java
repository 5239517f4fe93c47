/*
 * Declares the data-binding base for a cards layout, holding its background image view and its
 * CardsPager, which a concrete subclass passes in through the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class PagoCardsLayoutBinding extends BaseDataBinding {
    public final ImageView background;
    public final CardsPager pagoCardsPager;

    protected PagoCardsLayoutBinding(Object bindingComponent, View root, ImageView background, CardsPager pagoCardsPager) {
        super(bindingComponent, root, 0);
        this.background = background;
        this.pagoCardsPager = pagoCardsPager;
    }
}
