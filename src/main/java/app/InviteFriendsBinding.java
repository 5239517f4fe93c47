/*
 * Abstract data binding of the invite screen's layout. A concrete subclass passes in the layout's
 * views, which this class keeps as final fields. The subclass also implements the four setters for
 * the bound variables, whose values live in the protected fields.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class InviteFriendsBinding extends BaseDataBinding {
    public final Button cardsView;
    public final ImageView backgroundWaves;
    public final ImageView infoTooltip;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ImageView present;
    public final CardsView noCardsView;
    public final Button noCardsActionView;
    public final Toolbar toolbar;
    /**
     * These four protected fields hold the binding variables that the abstract setters below
     * receive, so a subclass can read them when it binds.
     */
    protected String agentText;
    protected Boolean canShowDomainBills;
    protected String agentDescription;
    protected String agentLabel;

    protected InviteFriendsBinding(Object bindingComponent, View root, Button cardsView, ImageView backgroundWaves, ImageView infoTooltip, TextView descriptionText, TextView titleText, ImageView present, CardsView noCardsView, Button noCardsActionView, Toolbar toolbar) {
        // The base class receives the binding component and the root view, with 0 as its third
        // argument.
        super(bindingComponent, root, 0);
        this.cardsView = cardsView;
        this.backgroundWaves = backgroundWaves;
        this.infoTooltip = infoTooltip;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.present = present;
        this.noCardsView = noCardsView;
        this.noCardsActionView = noCardsActionView;
        this.toolbar = toolbar;
    }

    /**
     * Each setter is left to the concrete subclass, which receives the new value of the matching
     * variable.
     */
    public abstract void setAgentText(String _value);
    public abstract void setCanShowDomainBills(Boolean _value);
    public abstract void setAgentDescription(String _value);
    public abstract void setAgentLabel(String _value);
}
