/*
 * Abstract binding that only holds final references to a title, a subtitle, an icon, two dividers,
 * three step views with their texts and the root constraint layout. A subclass constructor
 * supplies all of them once. It declares no variables or setters, so the base class is the only
 * source of rebinding behaviour.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.TutorialStepView;

public abstract class CashWithdrawalTutorialBinding extends BindingBase {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TutorialStepView firstStep;
    public final TextView firstStepText;
    public final ImageView iconView;
    public final DividerView firstDivider;
    public final DividerView secondDivider;
    public final TutorialStepView secondStep;
    public final TextView secondStepText;
    public final TutorialStepView thirdStep;
    public final TextView thirdStepText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected CashWithdrawalTutorialBinding(Object obj, View view, TextView titleText, TextView subtitleText,
            TutorialStepView firstStep, TextView firstStepText, ImageView iconView,
            DividerView firstDivider, DividerView secondDivider,
            TutorialStepView secondStep, TextView secondStepText,
            TutorialStepView thirdStep, TextView thirdStepText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Passes 0 as the third argument, unlike the bindings that embed this one, which pass 1.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstStep = firstStep;
        this.firstStepText = firstStepText;
        this.iconView = iconView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.secondStep = secondStep;
        this.secondStepText = secondStepText;
        this.thirdStep = thirdStep;
        this.thirdStepText = thirdStepText;
        this.rootLayout = rootLayout;
    }
}
