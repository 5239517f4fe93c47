package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The constructor parameters are ordered differently from the field list. Subclasses must pass the
 * views in the parameter order.
 */
public abstract class OnfidoCaptureValidationBubbleRowBase extends BaseDataBinding {

  public final ImageView buttonIcon;
  public final TextView buttonText;
  public final ImageView errorIcon;
  public final TextView hintView;
  public final ImageView iconView;
  public final TextView subtitleView;

  protected OnfidoCaptureValidationBubbleRowBase(Object component, View root,
      ImageView buttonIcon, ImageView errorIcon, TextView buttonText, TextView hintView, ImageView iconView, TextView subtitleView) {
    super(component, root, 0);
    this.buttonIcon = buttonIcon;
    this.errorIcon = errorIcon;
    this.buttonText = buttonText;
    this.hintView = hintView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickHandler(ClickHandler.Listener listener);

  public abstract void setHint(String hint);

  public abstract void setSubtitle(String subtitle);

  public abstract void setText(String text);

  /**
   * These fields hold the latest setter values. The binding reads them in executeBindings instead
   * of applying them immediately.
   */
  protected ClickHandler.Listener clickHandler;

  protected String hint;

  protected String subtitle;

  protected String text;
}
