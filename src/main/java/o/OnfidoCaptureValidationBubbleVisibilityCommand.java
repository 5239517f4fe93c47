package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract binding that holds an icon and two text views. Subclasses supply the flag handling and
 * the setters.
 */
public abstract class OnfidoCaptureValidationBubbleVisibilityCommand extends DataBindingBase {

    // views
    public final ImageView iconView;
    public final TextView primaryTextView;
    public final UIEventOnFragmentResultOnNfcFlowResult binding;
    public final TextView secondaryTextView;

    protected OnfidoCaptureValidationBubbleVisibilityCommand(Object bindingComponent,
                                                             View root, ImageView iconView,
                                                             TextView primaryTextView,
                                                             UIEventOnFragmentResultOnNfcFlowResult binding,
                                                             TextView secondaryTextView) {
        // The 0 passed to the base is the count of observable local fields, so onFieldChanged has
        // nothing to track.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.binding = binding;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setPrimaryText(String PrimaryText);

    public abstract void setSecondaryText(String SecondaryText);

    protected String primaryText;
    protected String secondaryText;
}
