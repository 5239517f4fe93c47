/*
 * Holds the focusedCard view of a data binding and passes the component and root view to
 * BaseDataBinding.
 */
package app;

import o.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public abstract class FocusedCardBinding extends BaseDataBinding {
    public final FocusedCardView focusedCard;

    protected FocusedCardBinding(Object bindingComponent, View root, FocusedCardView focusedCard) {
        super(bindingComponent, root, 0);
        this.focusedCard = focusedCard;
    }

    /** mapBindings under this binding's name. */
    protected static Object[] bindViews(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Hands the arguments on unchanged to collectViews, inherited from BaseDataBinding, and
        // returns the views that it collects.
        return collectViews(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
