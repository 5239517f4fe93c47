/*
 * Abstract base for a card binding. It exposes the inflated card's views as public final fields
 * and keeps a view-model slot whose setter subclasses implement to trigger their own rebinding.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardBindingBase extends BindingBase {
    /**
     * Protected so subclasses can store it in setViewModel and read it while binding.
     */
    protected CardItemViewModel viewModel;
    public final TextView textView1;
    public final ElevatedCardView cardView;
    public final LinearLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout expansionView;
    public final ImageView icon;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout topView;

    public abstract void setViewModel(CardItemViewModel viewModel);

    /**
     * Parameters arrive in a fixed order that subclasses must follow when passing mapped views.
     */
    protected CardBindingBase(Object obj, View view, TextView textView, ElevatedCardView cardView, LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintlayout, ImageView imageView, TextView textView2, androidx.constraintlayout.widget.ConstraintLayout constraintlayout2) {
        super(obj, view, 0);
        this.textView1 = textView;
        this.cardView = cardView;
        this.containerLayout = linearLayout;
        this.expansionView = constraintlayout;
        this.icon = imageView;
        this.titleText = textView2;
        this.topView = constraintlayout2;
    }
}
