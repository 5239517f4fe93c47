package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_credit_card_offer_skeleton, a layout with no bound views or variables. */
public abstract class ViewCreditCardOfferSkeletonBinding extends ViewDataBinding {
    protected ViewCreditCardOfferSkeletonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
