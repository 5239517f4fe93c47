package o;

import android.view.View;

/**
 * Holds one chip view, assigned once in the constructor.
 */
public abstract class OnfidoCaptureValidationBubbleContent extends DataBindingBase {

  public final CustomChip chip;

  protected OnfidoCaptureValidationBubbleContent(Object component, View root, CustomChip chip) {
    super(component, root, 0);
    this.chip = chip;
  }
}
