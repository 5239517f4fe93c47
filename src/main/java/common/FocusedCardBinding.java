/*
 * Abstract data binding that keeps the focused card view alongside the root and binding component
 * that BaseDataBinding holds.
 */
package common;

import o.BaseDataBinding;
import android.view.View;
import app.FocusedCardView;

public abstract class FocusedCardBinding extends BaseDataBinding {
    public final View focusedCard;

    protected FocusedCardBinding(Object bindingComponent, View root, View focusedCard) {
        super(bindingComponent, root, 0);
        this.focusedCard = focusedCard;
    }
}
