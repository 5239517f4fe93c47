/*
 * Binding for one step of a step list that keeps the container of the step's texts plus its
 * number, title, active and last-step values; booleans start false and strings null until a
 * subclass sets them.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import o.BaseDataBinding;

public abstract class StepItemBinding extends BaseDataBinding {
    public final LinearLayout stepTextContainer;

    protected boolean active;
    protected String stepNumber;
    protected String stepTitle;
    protected boolean lastStep;

    protected StepItemBinding(Object bindingComponent, View root, LinearLayout stepTextContainer) {
        super(bindingComponent, root, 0);
        this.stepTextContainer = stepTextContainer;
    }
}
