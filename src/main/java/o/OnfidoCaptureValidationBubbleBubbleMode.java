package o;

import android.view.View;

/**
 * Holds a single input field, which subclasses configure during binding.
 */
public abstract class OnfidoCaptureValidationBubbleBubbleMode extends DataBindingBase {

  protected OnfidoCaptureValidationBubbleBubbleMode(Object component, View root, CustomEditText inputField) {
    super(component, root, 0);
    this.inputField = inputField;
  }

  public final CustomEditText inputField;

}
