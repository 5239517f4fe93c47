/*
 * Declares the views of a submit section layout: a button, an included section binding, a message
 * text view, an error result view, a navigation event view and two guidelines. Two bindable
 * variables hold a label and an enabled flag, whose setters a subclass implements.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.BaseDataBinding;

public abstract class SubmitButtonBinding extends BaseDataBinding {

    public final Button submitButton;

    public final IncludedSectionBinding moduleKey;

    public final TextView messageView;

    public final ErrorResultView errorResult;

    public final OneOffUIEventNavigateToFaceVideoFlow navigationEvent;

    public final Guideline tracerA;

    public final Guideline tracerB;

    /**
     * labelText and enabledFlag hold the values that the subclass setters receive.
     */
    protected String labelText;

    protected Boolean enabledFlag;

    protected SubmitButtonBinding(Object _bindingComponent, View _root, Button submitButton, IncludedSectionBinding moduleKey, TextView messageView, ErrorResultView errorResult, OneOffUIEventNavigateToFaceVideoFlow navigationEvent, Guideline tracerA, Guideline tracerB) {
        // Declares one local observable field.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.moduleKey = moduleKey;
        this.messageView = messageView;
        this.errorResult = errorResult;
        this.navigationEvent = navigationEvent;
        this.tracerA = tracerA;
        this.tracerB = tracerB;
    }

    public abstract void setLabel(String Label);


    public abstract void setEnabled(Boolean Enabled);

}
