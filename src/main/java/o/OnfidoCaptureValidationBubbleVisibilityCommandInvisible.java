package o;

import android.view.View;

/**
 * Binding that only exposes the phone list container. It has no bindable fields.
 */
public abstract class OnfidoCaptureValidationBubbleVisibilityCommandInvisible extends DataBindingBase {

    public final PhonesListContainer binding;

    protected OnfidoCaptureValidationBubbleVisibilityCommandInvisible(Object bindingComponent, View root,
                                                                      PhonesListContainer binding) {
        super(bindingComponent, root, 0);
        this.binding = binding;
    }
}
