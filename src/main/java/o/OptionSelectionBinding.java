/*
 * Serves as the abstract base of a data-binding class for an option-selection screen. The
 * constructor receives every view and included binding from the inflated layout and stores each in
 * a public final field, so these references are fixed for the binding's life. A concrete subclass
 * implements the three setters that push enabled, state and view-model values into the protected
 * fields and the views. getViewModel is the only concrete accessor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class OptionSelectionBinding extends BindingBase {
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final FrameLayout container;
    public final RadioButton thirdRadio;
    public final Button button;
    public final OneOffUIEventFinishFlow oneOffEvent;
    public final UIEventOnFragmentResultOnFaceLivenessIntroFragmentResult eventFirst;
    public final UIEventOnFragmentResultOnFaceLivenessIntroFragmentResult eventSecond;
    public final View divider;
    public final RadioGroup radioGroup;
    public final IncludedLayoutBinding converter;
    public final WorkflowBackstackManagerScreenBackStackListener listener;
    public final TextView label;

    protected PoaComponentFactory viewModel;

    /**
     * Together with state and enabled, this holds binding input that a subclass stores and reads
     * back when it updates the views.
     */
    protected boolean pending;
    protected OptionScreen.State state;
    protected boolean enabled;


    protected OptionSelectionBinding(Object bindingComponent, View root, RadioButton firstRadio, RadioButton secondRadio,
        FrameLayout container, RadioButton thirdRadio, Button button,
        OneOffUIEventFinishFlow oneOffEvent,
        UIEventOnFragmentResultOnFaceLivenessIntroFragmentResult eventFirst,
        UIEventOnFragmentResultOnFaceLivenessIntroFragmentResult eventSecond,
        View divider, RadioGroup radioGroup, IncludedLayoutBinding converter,
        WorkflowBackstackManagerScreenBackStackListener listener,
        TextView label) {
        // The root view and binding component go to BindingBase; the third argument is passed
        // unchanged.
        super(bindingComponent, root, 0);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.container = container;
        this.thirdRadio = thirdRadio;
        this.button = button;
        this.oneOffEvent = oneOffEvent;
        this.eventFirst = eventFirst;
        this.eventSecond = eventSecond;
        this.divider = divider;
        this.radioGroup = radioGroup;
        this.converter = converter;
        this.listener = listener;
        this.label = label;
    }

    public abstract void setEnabled(boolean enabled);

    /**
     * Returns the value last stored in viewModel by a subclass, or null if none has been stored.
     */
    public PoaComponentFactory getViewModel() {
        return this.viewModel;
    }

    public abstract void setState(OptionScreen.State state);

    public abstract void setViewModel(PoaComponentFactory vm);
}
