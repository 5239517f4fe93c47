/*
 * Declares the views of a stepper header layout together with two bindable variables, a title
 * string and a visibility flag, whose setters a subclass implements.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class StepperHeaderBinding extends BaseDataBinding {

    public final PagoCompany companyBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    public final View contentView;

    public final StepperView errorResults;

    public final androidx.appcompat.widget.Toolbar toolbar;

    protected String textValue;

    protected Boolean flagValue;

    protected StepperHeaderBinding(Object _bindingComponent, View _root, PagoCompany companyBinding, TextView titleView, TextView subtitleView, View contentView, StepperView errorResults, androidx.appcompat.widget.Toolbar toolbar) {
        // Zero local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.companyBinding = companyBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.errorResults = errorResults;
        this.toolbar = toolbar;
    }

    /**
     * The title is kept in textValue; unlike the flag, it has no getter here.
     */
    public abstract void setTitle(String Title);


    public abstract void setFlag(Boolean Flag);


    /**
     * Returns the stored flag as set, which may be null.
     */
    public Boolean getFlagValue() {
        return this.flagValue;
    }
}
