/*
 * Abstract data-binding base for a layout with a title, two toggle views and four tracked views,
 * all held as final public references that a subclass supplies. Two protected flags hold selection
 * state, and setSelected is declared for subclasses to implement.
 */
package domain;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FundsToggleBinding extends ViewDataBinding {

    public final TrackedView firstView;
    public final TrackedView secondView;
    public final android.widget.TextView titleView;
    public final ToggleView firstToggle;
    public final ToggleView secondToggle;
    public final TrackedView thirdView;
    public final TrackedView fourthView;
    /**
     * Both flags are false until a subclass writes them.
     */
    protected boolean mAllSelected;
    protected boolean mFundsSelected;

    protected FundsToggleBinding(Object _bindingComponent, View _root
        , TrackedView firstView
        , TrackedView secondView
        , android.widget.TextView titleView
        , ToggleView firstToggle
        , ToggleView secondToggle
        , TrackedView thirdView
        , TrackedView fourthView
    ) {
        // No observable local fields are tracked, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public abstract void setSelected(boolean Selected);

}
