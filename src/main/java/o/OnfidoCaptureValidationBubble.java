package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * CaptureValidationBubble binding.
 */
public abstract class OnfidoCaptureValidationBubble extends BindingBase {

  /**
   * View references are final and assigned once in the constructor. The protected fields further
   * down hold the values that the abstract setters take.
   */
  public final AppButton closeButton;
  public final LinearLayout contentLayout;
  public final ConstraintLayout rootLayout;
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order, with rootLayout before contentLayout and
   * toolbar near the end. Callers must match this signature, not the field list.
   */
  protected OnfidoCaptureValidationBubble(Object component, View root,
                                          AppButton closeButton, ConstraintLayout rootLayout, LinearLayout contentLayout, AppButton actionButton, CustomView iconView, TextView titleView, TextView descriptionView, CustomInputView inputField, CustomView secondaryIconView, TextView buttonLabel, Toolbar toolbar, ImageView imageView) {
    super(component, root, 0);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.inputField = inputField;
    this.secondaryIconView = secondaryIconView;
    this.buttonLabel = buttonLabel;
    this.toolbar = toolbar;
    this.imageView = imageView;
  }

  public abstract void setTitle(String title);

  public abstract void setAction(ActionData action);

  public abstract void setHintText(String hintText);

  public abstract void setSubtitle(String subtitle);

  public abstract void setActive(boolean active);

  public abstract void refresh();

  public abstract void setMessage(String message);

  public abstract void setIconVisible(Boolean iconVisible);

  public abstract void setDescription(String description);

  public abstract void setSelected(boolean selected);

  public abstract void updateLayout();

  public abstract void setLabelText(String labelText);

  public abstract void setChecked(boolean checked);

  protected boolean isActive;

  protected ActionData action;

  protected String titleText;

  protected String subtitle;

  protected String hint;

  protected boolean isHighlighted;

  protected boolean isChecked;

  protected String message;

  protected String description;

  protected boolean isEnabled;

  protected String labelText;

  protected boolean isRequired;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and readers must check
   * for null before unboxing.
   */
  protected Boolean showIcon;

  public final AppButton actionButton;

  public final CustomView iconView;

  public final TextView titleView;

  public final TextView descriptionView;

  public final CustomInputView inputField;

  public final CustomView secondaryIconView;

  public final TextView buttonLabel;

  public final ImageView imageView;

}
