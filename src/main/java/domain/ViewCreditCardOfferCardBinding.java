package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_credit_card_offer_card: the image URL of the offered card. */
public abstract class ViewCreditCardOfferCardBinding extends ViewDataBinding {
    protected String cardImageUrl;

    protected ViewCreditCardOfferCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCardImageUrl(String cardImageUrl);

    public String getCardImageUrl() {
        return cardImageUrl;
    }
}
