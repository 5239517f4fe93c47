/*
 * Holds the views of the credit confirmation layout: the title, description and time texts, the
 * recycler of steps, the confirm button and two guidelines for the margins. The header is a nested
 * binding kept in helper rather than a view. Unlike the other bindings of this package, it passes
 * 1, not 0, to the base.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import common.CardProcessHeaderBinding;
import o.BaseDataBinding;

public abstract class CreditConfirmationBinding extends BaseDataBinding {
    public final Button confirmBtn;
    public final TextView creditConfirmationDescription;
    /**
     * A CardProcessHeaderBinding, not a view, so the header's own views are reached through it.
     */
    public final CardProcessHeaderBinding helper;
    public final RecyclerView creditConfirmationStepsRecycler;
    public final TextView creditConfirmationTime;
    public final TextView creditConfirmationTitle;
    public final Guideline endMargin;
    public final Guideline startMargin;

    protected CreditConfirmationBinding(Object bindingComponent, View root, Button confirmBtn, TextView creditConfirmationDescription, CardProcessHeaderBinding helper, RecyclerView creditConfirmationStepsRecycler, TextView creditConfirmationTime, TextView creditConfirmationTitle, Guideline endMargin, Guideline startMargin) {
        super(bindingComponent, root, 1);
        this.confirmBtn = confirmBtn;
        this.creditConfirmationDescription = creditConfirmationDescription;
        this.helper = helper;
        this.creditConfirmationStepsRecycler = creditConfirmationStepsRecycler;
        this.creditConfirmationTime = creditConfirmationTime;
        this.creditConfirmationTitle = creditConfirmationTitle;
        this.endMargin = endMargin;
        this.startMargin = startMargin;
    }
}
