/*
 * Keeps final references to the views of the interest info screen, all handed in by the
 * constructor and fixed after it. It declares no variables or setters, so a subclass only fills in
 * these views.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

/** The binding of the credit line interest info screen: its texts, separator, toolbar and margin guidelines; InterestInfoBinding implements it. */
public abstract class AbstractInterestInfoBinding extends BaseDataBinding {
    public final View creditLineCostsSeparator;
    public final Guideline endMargin;
    public final TextView infoText;
    /**
     * The label and the value of the interest to date are separate text views, and so are those of
     * the variable interest below.
     */
    public final TextView interestToDateText;
    public final TextView interestToDateValueText;
    public final Guideline startMargin;
    public final Toolbar toolbar;
    public final TextView variableInterestText;
    public final TextView variableInterestValueText;

    protected AbstractInterestInfoBinding(Object bindingComponent, View root, View creditLineCostsSeparator, Guideline endMargin, TextView infoText, TextView interestToDateText, TextView interestToDateValueText, Guideline startMargin, Toolbar toolbar, TextView variableInterestText, TextView variableInterestValueText) {
        // The binding component and root go to BaseDataBinding unchanged before any view field is
        // set.
        super(bindingComponent, root, 0);
        this.creditLineCostsSeparator = creditLineCostsSeparator;
        this.endMargin = endMargin;
        this.infoText = infoText;
        this.interestToDateText = interestToDateText;
        this.interestToDateValueText = interestToDateValueText;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
        this.variableInterestText = variableInterestText;
        this.variableInterestValueText = variableInterestValueText;
    }
}
