/*
 * Abstract binding for one stepper item, holding two image views and a container layout, plus four
 * bindable variables: text, label, enabled and a StepperViewModel. Subclasses implement the
 * setters, and the getters return whatever value was last stored in the protected fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ro.fenbeto.atm.model.StepperViewModel;

public abstract class StepperItemBinding extends DataBindingBase {
    public final ImageView secondImage;
    /**
     * Protected so subclass setters can store the values; each getter returns null until its
     * setter has run.
     */
    protected String text;
    protected Boolean enabled;
    protected String label;
    public final LinearLayout container;
    protected StepperViewModel stepperViewModel;
    public final ImageView firstImage;

    public abstract void setText(String text);

    public abstract void setLabel(String label);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setStepperViewModel(StepperViewModel stepperViewModel);

    protected StepperItemBinding(Object bindingComponent, View view, ImageView firstImageView, ImageView secondImageView, LinearLayout linearLayout) {
        super(bindingComponent, view, 1);
        this.firstImage = firstImageView;
        this.secondImage = secondImageView;
        this.container = linearLayout;
    }

    public StepperViewModel getStepperViewModel() {
        return this.stepperViewModel;
    }

    public String getText() {
        return this.text;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getLabel() {
        return this.label;
    }
}
