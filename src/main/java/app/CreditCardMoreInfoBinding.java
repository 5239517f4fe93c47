/*
 * Declares the bound view references of a form with civil state, profession, spouse and other
 * credit fields, and its three variables label, expanded and required, leaving the setters to a
 * concrete subclass. The subclass takes the views from its bindings array, passes them into the
 * constructor and implements the setters that mark work for its write step.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.updateWork;

public abstract class CreditCardMoreInfoBinding extends updateWork {
    protected String label;
    public final FormFieldView civilStateView;
    public final Button button;
    public final FrameLayout confirmationButtonContainer;
    public final FormFieldView contractPeriodView;
    public final LinearLayout confirmationContainer;
    protected boolean expanded;
    public final FormFieldView groupMembershipView;
    public final FormFieldView lastGraduationView;
    public final TextView moreInfoTitle;
    public final FormFieldView otherCreditsView;
    public final TextInputView otherObligationsView;
    public final FormFieldView professionView;
    /**
     * Boxed, so it can be null; the subclass hands it to updateWork.ActivityViewModelLazyKt when
     * computing the button state.
     */
    protected Boolean required;
    public final ScrollStatusView scrollStatusView;
    public final MaskedInputView spouseCnpView;
    public final SwitchInputView spouseNameView;
    public final FormFieldView stageView;

    /**
     * Parameters arrive in a different order from the field declarations; each is assigned to the
     * field of the same name, so callers must keep the argument order exactly as listed.
     */
    protected CreditCardMoreInfoBinding(Object _bindingComponent, View _root, FormFieldView civilStateView, Button button, FrameLayout confirmationButtonContainer, FormFieldView contractPeriodView, FormFieldView groupMembershipView, FormFieldView lastGraduationView, FormFieldView stageView, TextView moreInfoTitle, FormFieldView otherCreditsView, TextInputView otherObligationsView, FormFieldView professionView, LinearLayout confirmationContainer, ScrollStatusView scrollStatusView, MaskedInputView spouseCnpView, SwitchInputView spouseNameView) {
        super(_bindingComponent, _root, 0);
        this.civilStateView = civilStateView;
        this.button = button;
        this.confirmationButtonContainer = confirmationButtonContainer;
        this.contractPeriodView = contractPeriodView;
        this.groupMembershipView = groupMembershipView;
        this.lastGraduationView = lastGraduationView;
        this.stageView = stageView;
        this.moreInfoTitle = moreInfoTitle;
        this.otherCreditsView = otherCreditsView;
        this.otherObligationsView = otherObligationsView;
        this.professionView = professionView;
        this.confirmationContainer = confirmationContainer;
        this.scrollStatusView = scrollStatusView;
        this.spouseCnpView = spouseCnpView;
        this.spouseNameView = spouseNameView;
    }

    /**
     * label has the only getter; expanded and required are read directly by the subclass.
     */
    public String getLabel() {
        return this.label;
    }

    public abstract void setRequired(Boolean required);

    public abstract void setExpanded(boolean expanded);

    public abstract void setLabel(String mValue);
}
