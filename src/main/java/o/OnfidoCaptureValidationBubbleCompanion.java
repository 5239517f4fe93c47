package o;

import android.view.View;
import android.widget.TextView;

/**
 * View references are final and set once in the constructor. captionText is stored here but has no
 * setter in this class.
 */
public abstract class OnfidoCaptureValidationBubbleCompanion extends BindingBase {

  public final CustomView badgeView;
  public final CustomEditText inputField;
  public final TextView titleView;
  public final CustomView footerView;

  protected OnfidoCaptureValidationBubbleCompanion(Object component, View root,
      TextView titleView, CustomView badgeView, CustomEditText inputField, CustomView footerView) {
    super(component, root, 0);
    this.titleView = titleView;
    this.badgeView = badgeView;
    this.inputField = inputField;
    this.footerView = footerView;
  }

  protected String captionText;
}
