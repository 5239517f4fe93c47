/*
 * Holds the views of one card item layout (a button, two text views, a logo binding, two icon
 * bindings and a root constraint layout) and declares setters for three string values that
 * subclasses must implement.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardItemBinding extends updateWork {

    public final Button selectButton;
    public final TextView titleText;
    public final CardLogoBinding cardLogo;
    public final IconBinding cardIcon;
    public final TextView balanceText;
    public final ConstraintLayout rootLayout;
    public final IconBinding footerIcon;

    /**
     * These back the three abstract setters; nothing here reads or writes them, so storing them is
     * left to each subclass.
     */
    protected String cardType;
    protected String cardNumber;
    protected String cardName;


    /**
     * Parameters put balanceText before cardIcon, unlike the field order, so callers must pass
     * views in this order.
     */
    protected CardItemBinding(
            Object o,
            View view,
            Button selectButton,
            TextView titleText,
            CardLogoBinding cardLogo,
            TextView balanceText,
            IconBinding cardIcon,
            ConstraintLayout rootLayout,
            IconBinding footerIcon

    ) {
        super(o, view, 1);
        this.selectButton = selectButton;
        this.titleText = titleText;
        this.cardLogo = cardLogo;
        this.balanceText = balanceText;
        this.cardIcon = cardIcon;
        this.rootLayout = rootLayout;
        this.footerIcon = footerIcon;
    }

    public abstract void setCardType(String cardType);

    public abstract void setCardNumber(String cardNumber);

    public abstract void setCardName(String cardName);

}
