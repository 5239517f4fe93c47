/*
 * Abstract data binding for an order card row: it holds the views the layout exposes and the bound
 * OrderCardItem, and leaves to subclasses both setting the item and reacting to field changes
 * through onResize.
 */
package domain;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OrderCardBindingBase extends BaseDataBinding {
    public final TextView panText;
    public final TextView holderNameText;
    public final ImageView orderCardButton;
    public final CardButton cardButton;
    public final ImageView cardImage;
    protected OrderCardItem mItem;

    protected OrderCardBindingBase(Object bindingComponent, View root, TextView panText, TextView holderNameText, ImageView orderCardButton, CardButton cardButton, ImageView cardImage) {
        super(bindingComponent, root, 0);
        this.panText = panText;
        this.holderNameText = holderNameText;
        this.orderCardButton = orderCardButton;
        this.cardButton = cardButton;
        this.cardImage = cardImage;
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        // write passes its three arguments unchanged to onResize and returns its answer, so
        // onResize's third parameter receives the fieldId.
        return onResize(localFieldId, object, fieldId);
    }

    public abstract void setItem(OrderCardItem Item);
    public abstract boolean onResize(int localFieldId, Object obj, int width);
}
