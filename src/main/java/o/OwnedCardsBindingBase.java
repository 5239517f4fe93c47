/*
 * Abstract binding base that keeps the cardsAdapter view and the confirm text a subclass passes in
 * as public final fields, and hands the component and root to updateWork with 0.
 */
package o;

import android.view.View;

public abstract class OwnedCardsBindingBase extends updateWork {

    public final UIEventOnFragmentResultOnNfcFlowResult cardsAdapter;
    public final ConfirmTextView confirmText;

    protected OwnedCardsBindingBase(Object _bindingComponent, View _root
        , UIEventOnFragmentResultOnNfcFlowResult cardsAdapter
        , ConfirmTextView confirmText
        ) {
        super(_bindingComponent, _root, 0);
        this.cardsAdapter = cardsAdapter;
        this.confirmText = confirmText;
    }

}
