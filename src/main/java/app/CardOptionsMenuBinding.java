/*
 * Abstract data binding for a card options menu that keeps final references to its root constraint
 * layout and to eight text views, one per menu entry. CardOptionsMenuBindingImpl supplies the
 * views and sets their texts, while this class only stores them.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CardOptionsMenuBinding extends BaseDataBinding {
    public final TextView blockCardText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView showCardDetailsText;
    public final TextView showCardSettingsText;
    public final TextView changeMireLixText;
    public final TextView enroll3dsText;
    public final TextView offersText;
    public final TextView orderCardsText;
    public final TextView shareIbanText;

    /**
     * All eight text views share one type, so a caller that swaps two arguments still compiles but
     * binds the wrong menu entry.
     */
    protected CardOptionsMenuBinding(Object data, View view, TextView blockCardText2, androidx.constraintlayout.widget.ConstraintLayout rootLayout2, TextView showCardDetailsText2, TextView showCardSettingsText2, TextView changeMireLixText2, TextView enroll3dsText2, TextView offersText2, TextView orderCardsText2, TextView shareIbanText2) {
        super(data, view, 0);
        this.blockCardText = blockCardText2;
        this.rootLayout = rootLayout2;
        this.showCardDetailsText = showCardDetailsText2;
        this.showCardSettingsText = showCardSettingsText2;
        this.changeMireLixText = changeMireLixText2;
        this.enroll3dsText = enroll3dsText2;
        this.offersText = offersText2;
        this.orderCardsText = orderCardsText2;
        this.shareIbanText = shareIbanText2;
    }
}
