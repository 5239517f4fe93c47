package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** The binding of the card confirmation screen: the card list, the confirm button, its container and the toolbar; CardsConfirmBinding implements it. */
public abstract class AbstractCardsConfirmBinding extends BaseDataBinding {
    public final ItemListView cards;
    public final Button confirmButton;
    public final LinearLayout confirmButtonContainer;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected AbstractCardsConfirmBinding(Object bindingComponent, View root, ItemListView cards, Button confirmButton, LinearLayout confirmButtonContainer, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.cards = cards;
        this.confirmButton = confirmButton;
        this.confirmButtonContainer = confirmButtonContainer;
        this.toolbar = toolbar;
    }
}
