/*
 * Base of a generated data binding for a card information screen. The constructor stores fourteen
 * views as final public fields. Nine protected fields hold the values to bind, and each has an
 * abstract setter that the subclass implements. These values range from the card label and details
 * to the secure value and the revealed card number.
 */
package app;

import o.BaseDataBinding;
import android.view.View;

public abstract class CardMoreInfoBinding extends BaseDataBinding {
    /**
     * Every view here is typed only as View, so code that needs a TextView or other widget API
     * must cast, and a wrong cast fails only at run time.
     */
    public final View cardNumber;
    public final View cardNumberDivider;
    public final View cardPreview;
    public final View currency;
    public final View currencyDivider;
    public final View messageDivider;
    public final View messageView;
    public final View ownerName;
    public final View ownerNameDivider;
    public final View secureValueRow;
    public final View subtitleView;
    public final View swift;
    public final View swiftDivider;
    public final View toolbar;
    protected String cardLabel;
    protected CardDetails cardDetails;
    /**
     * These are boxed Booleans, so each can be null as well as true or false, and unboxing a null
     * one throws.
     */
    protected Boolean enabled;
    protected Boolean canEdit;
    protected String secureValueLabel;
    protected String secureValue;
    protected String revealedCardNumber;
    protected Boolean switchMode;
    protected String secondaryValue;

    protected CardMoreInfoBinding(Object bindingComponent, View root, View cardNumber, View cardNumberDivider, View cardPreview, View currency, View currencyDivider, View messageDivider, View messageView, View ownerName, View ownerNameDivider, View secureValueRow, View subtitleView, View swift, View swiftDivider, View toolbar) {
        // A local field count of 0 means the base observes no fields for this binding.
        super(bindingComponent, root, 0);
        this.cardNumber = cardNumber;
        this.cardNumberDivider = cardNumberDivider;
        this.cardPreview = cardPreview;
        this.currency = currency;
        this.currencyDivider = currencyDivider;
        this.messageDivider = messageDivider;
        this.messageView = messageView;
        this.ownerName = ownerName;
        this.ownerNameDivider = ownerNameDivider;
        this.secureValueRow = secureValueRow;
        this.subtitleView = subtitleView;
        this.swift = swift;
        this.swiftDivider = swiftDivider;
        this.toolbar = toolbar;
    }

    public abstract void setCardLabel(String cardLabel);
    public abstract void setCardDetails(CardDetails cardDetails);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setCanEdit(Boolean canEdit);
    /**
     * The parameter is named mode, while the field of this class with the matching name is
     * switchMode.
     */
    public abstract void setSwitchMode(Boolean mode);
    public abstract void setSecureValueLabel(String secureValueLabel);
    public abstract void setSecondaryValue(String secondary);
    public abstract void setSecureValue(String secureValue);
    public abstract void setRevealedCardNumber(String revealedCardNumber);
}
