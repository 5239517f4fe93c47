package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The binding of the offers shop: the empty-list message and the list of shop offers; OffersShopBinding implements it. */
public abstract class OffersShopBindingBase extends BaseDataBinding {
    public final TextView emptyMessage;
    public final RecyclerView offersShopRV;

    protected OffersShopBindingBase(Object bindingComponent, View root, TextView emptyMessage, RecyclerView offersShopRV) {
        super(bindingComponent, root, 0);
        this.emptyMessage = emptyMessage;
        this.offersShopRV = offersShopRV;
    }
}
