/*
 * Data-binding base for one credit card details item: it holds the label, description and icon
 * variables and leaves their setters to a subclass.
 */
package domain;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_credit_card_details_info: the label, description and icon of one details item. */
public abstract class ViewCreditCardDetailsInfoBinding extends ViewDataBinding {
    protected String itemLabel;
    protected String itemDescription;
    protected Drawable icon;

    protected ViewCreditCardDetailsInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The getters only return the protected fields, so a value appears there only after a subclass
     * setter has written it; until then each getter gives null.
     */
    public abstract void setItemLabel(String itemLabel);

    public String getItemLabel() {
        return itemLabel;
    }

    public abstract void setItemDescription(String itemDescription);

    public String getItemDescription() {
        return itemDescription;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return icon;
    }
}
