package o;

import android.view.View;

/**
 * Binding that only exposes the phone list container. It has no bindable fields.
 */
public abstract class IxsafenCaptureValidationBubbleVisibilityCommandInvisible extends DataBindingBase {

    public final PhonesListContainer binding;

    protected IxsafenCaptureValidationBubbleVisibilityCommandInvisible(Object bindingComponent, View root,
                                                                      PhonesListContainer binding) {
        super(bindingComponent, root, 0);
        this.binding = binding;
    }
}
