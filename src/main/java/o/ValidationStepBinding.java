/*
 * Abstract binding base for one step row: it keeps a layout, a text view and a StepHolder as
 * public final fields and declares one abstract setter per variable field, leaving how values
 * reach the views to subclasses. Only stepState and stepLabel have getters.
 */
package o;

import app.StepState;

import android.view.View;

public abstract class ValidationStepBinding extends updateWork {

    public final android.widget.RelativeLayout stepLayout;
    public final android.widget.TextView stepTextView;
    // views
    public final StepHolder stepHolder;
    // variables
    protected StepState stepState;
    /**
     * Each field pairs with the setter named after it without the step prefix, except
     * stepTextColor, whose setter is setColor.
     */
    protected String stepNote;
    protected int stepCount;
    protected int stepIndex;
    protected float stepScale;
    protected String stepTitle;
    protected java.lang.Integer stepIconRes;
    protected String stepSubtitle;
    protected float stepProgress;
    protected String stepLabel;
    protected java.lang.Integer stepTextColor;

    protected ValidationStepBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout stepLayout
        , android.widget.TextView stepTextView
        , StepHolder stepHolder
        ) {
        super(_bindingComponent, _root, 1);
        this.stepLayout = stepLayout;
        this.stepTextView = stepTextView;
        this.stepHolder = stepHolder;
    }
    public abstract void setState(StepState stepState);
    public StepState getStepState() { return stepState; }
    public abstract void setNote(String stepNote);
    public abstract void setCount(int stepCount);
    public abstract void setIndex(int stepIndex);
    public abstract void setScale(float stepScale);
    public abstract void setTitle(String stepTitle);
    /**
     * stepIconRes and stepTextColor are boxed Integers, so this setter and setColor can receive
     * null, unlike the int and float setters.
     */
    public abstract void setIconRes(java.lang.Integer stepIconRes);
    public abstract void setSubtitle(String stepSubtitle);
    public abstract void setProgress(float stepProgress);
    public abstract void setLabel(String stepLabel);
    public String getStepLabel() { return stepLabel; }
    public abstract void setColor(java.lang.Integer stepTextColor);

}
