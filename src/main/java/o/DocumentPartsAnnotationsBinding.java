package o;

import android.view.View;
import android.widget.ImageView;

/**
 * The binding of the card-front layout: it has no variables, and its one tracked view is the card
 * image, fixed at construction.
 */
public abstract class DocumentPartsAnnotationsBinding extends updateWork {
    public final ImageView paymentCardFront;

    protected DocumentPartsAnnotationsBinding(Object bindingComponent, View root, ImageView paymentCardFront) {
        super(bindingComponent, root, 0);
        this.paymentCardFront = paymentCardFront;
    }
}
