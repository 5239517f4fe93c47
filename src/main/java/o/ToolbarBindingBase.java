/*
 * Abstract binding that holds six toolbar views as final fields and leaves the setter for the
 * enabled variable to subclasses.
 */
package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    /**
     * Starts null; this class never assigns it.
     */
    protected java.lang.Boolean enabled;
    public final Button submitButton;
    public final createDefaultTracer endMargin;
    public final UIEventOnFragmentResultOnNfcFlowResult navigationView;
    public final TextView titleView;
    public final createDefaultTracer startMargin;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each view is stored once, after the superclass constructor has run, so none can be replaced
     * later.
     */
    protected ToolbarBindingBase(Object bindingComponent, View root, Button submitButton, createDefaultTracer endMargin, UIEventOnFragmentResultOnNfcFlowResult navigationView, TextView titleView, createDefaultTracer startMargin, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.endMargin = endMargin;
        this.navigationView = navigationView;
        this.titleView = titleView;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
    }
    /**
     * Declared abstract so each subclass decides how a new value reaches its views.
     */
    public abstract void setEnabled(java.lang.Boolean Variable);
}
