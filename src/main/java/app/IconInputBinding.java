/*
 * Abstract binding for a layout with a toolbar, a title, message and error texts, a progress bar,
 * two buttons, an icon and two margin guides. The constructor stores the views a subclass passes
 * in, and the subclass implements the three setters for the input, error and loading values kept
 * in the protected fields.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class IconInputBinding extends BindingBase {
  public final MarginGuideline endMargin;
  public final TextView errorText;
  public final ProgressBar progressBar;
  public final TextView messageText;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final MarginGuideline startMargin;
  public final TextView title;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final ImageView icon;
  protected String input;
  /**
   * Boxed Boolean, so unlike loading it can hold null.
   */
  protected Boolean error;
  protected boolean loading;

  /**
   * The views are final and set only here, so a subclass must pass each one in the declared
   * parameter order.
   */
  protected IconInputBinding(Object bindingComponent, View root, MarginGuideline endMargin,
      TextView errorText, ProgressBar progressBar, TextView messageText, Button primaryButton, Button secondaryButton,
      MarginGuideline startMargin, TextView title, androidx.appcompat.widget.Toolbar toolbar,
      ImageView icon) {
    super(bindingComponent, root, 0);
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.startMargin = startMargin;
    this.title = title;
    this.toolbar = toolbar;
    this.icon = icon;
  }

  public abstract void setError(Boolean error);

  public abstract void setLoading(boolean loading);

  public abstract void setInput(String input);
}
