/*
 * Base of a generated data binding for a bills card layout. The subclass passes the layout's views
 * to the constructor, which keeps them as final public fields. The setter through which the
 * subclass receives the BillsCardViewModel to bind is left abstract.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardBillsBindingBase extends BaseDataBinding {
    public final TextView TextView1;
    public final ElevatedCardView cardView;
    public final LinearLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout expansionView;
    public final ImageView icon;
    public final TextView titleTv;
    public final androidx.constraintlayout.widget.ConstraintLayout topView;
    /**
     * Null until a subclass assigns it, since nothing in this class writes it.
     */
    protected BillsCardViewModel billsViewModel;

    protected CardBillsBindingBase(Object bindingComponent, View root, TextView TextView1, ElevatedCardView cardView, LinearLayout containerLayout, androidx.constraintlayout.widget.ConstraintLayout expansionView, ImageView icon, TextView titleTv, androidx.constraintlayout.widget.ConstraintLayout topView) {
        // A local field count of 0 means the base tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.TextView1 = TextView1;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.expansionView = expansionView;
        this.icon = icon;
        this.titleTv = titleTv;
        this.topView = topView;
    }

    public abstract void setBillsViewModel(BillsCardViewModel billsCardViewModel);
}
