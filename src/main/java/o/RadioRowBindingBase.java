/*
 * Declares the shared shape of a radio-button row binding. The root layout, radio button and three
 * text views are fixed at construction, while label, detail and value are held as protected
 * strings that concrete subclasses assign in their setters and render.
 */
package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public abstract class RadioRowBindingBase extends DataBindingBase {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final RadioButton radioButton;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView detailView;
    /**
     * Inputs read by a subclass when it binds; each stays null until its setter runs.
     */
    protected String label;
    protected String detail;
    protected String value;

    public abstract void setDetail(String detail);

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    protected RadioRowBindingBase(Object component, View root,
                                  androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                  RadioButton radioButton,
                                  TextView tvTitle,
                                  TextView tvValue,
                                  TextView tvDetail) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.titleView = tvTitle;
        this.valueView = tvValue;
        this.detailView = tvDetail;
    }
}
