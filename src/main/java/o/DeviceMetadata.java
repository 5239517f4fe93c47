/*
 * Abstract base for the text input binding. It holds six final view references and thirteen
 * protected variable fields, which subclass setters fill and the subclass's write() reads. All
 * thirteen setters are abstract, so each subclass chooses its own dirty bits. Getters exist only
 * for errorMessage, formatArgument, text and formatCount.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DeviceMetadata extends updateWork {
  /**
   * The view fields are assigned once by the constructor; in DeviceInfoserializer they come from
   * the bindings array.
   */
  public final WorkflowViewModelobserveErrorLivenessCaptureResult2 editText;
  public final TextView labelView;
  public final TextInputLayout inputLayout;
  public final TextView helperView;
  public final TextView messageView;
  public final ImageView iconView;
  protected String hint;

  protected String text;

  /**
   * Boxed so that null can mean no gravity, which the subclass replaces with Gravity.START.
   */
  protected Integer gravity;

  /**
   * Null is treated as an invalid state by the subclass.
   */
  protected ErrorState errorState;

  protected String errorMessage;

  protected int inputType;

  protected boolean enabled;

  protected int formatArgument;

  protected String helperText;

  protected int formatCount;

  /**
   * Values of zero or below are replaced by the default input padding when bound.
   */
  protected float paddingEnd;

  protected int textColor;

  protected float paddingStart;

  protected DeviceMetadata(Object _bindingComponent, View _root, WorkflowViewModelobserveErrorLivenessCaptureResult2 editText
      , TextView labelView, TextInputLayout inputLayout, TextView helperView
      , TextView messageView, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.labelView = labelView;
    this.inputLayout = inputLayout;
    this.helperView = helperView;
    this.messageView = messageView;
    this.iconView = iconView;
  }
  public abstract void setPaddingStart(float PaddingStart);

  public String getErrorMessage() {
    return errorMessage;
  }
  public abstract void setFormatCount(int FormatCount);
  public abstract void setErrorState(ErrorState errorState);

  public abstract void setEnabled(boolean enabled);
  public int getFormatArgument() {
    return formatArgument;
  }

  public String getText() {
    return text;
  }
  public int getFormatCount() {
    return formatCount;
  }
  public abstract void setText(String Text);
  public abstract void setFormatArgument(int FormatArgument);
  public abstract void setErrorMessage(String ErrorMessage);
  public abstract void setInputType(int InputType);

  public abstract void setGravity(Integer gravity);
  public abstract void setHint(String hint);
  public abstract void setHelperText(String helperText);
  public abstract void setPaddingEnd(float PaddingEnd);
  public abstract void setTextColor(int TextColor);
}
