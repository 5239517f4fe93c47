package o;

import android.view.View;
import android.widget.TextView;

/**
 * Holds an input field and a title view. The protected fields below hold the values that the three
 * setters take.
 */
public abstract class OnfidoCaptureValidationBubbleFocusType extends DataBindingBase {

  public final CustomEditText inputField;
  public final TextView titleView;

  protected OnfidoCaptureValidationBubbleFocusType(Object component, View root,
      CustomEditText inputField, TextView titleView) {
    super(component, root, 0);
    this.inputField = inputField;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setHint(String hint);

  public abstract void setInputText(String inputText);

  protected String hint;

  protected String inputText;

  protected String title;
}
