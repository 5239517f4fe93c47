/*
 * Abstract binding for a layout with a toolbar, a title, six text labels, a primary and a
 * secondary button, and two margin guides. The constructor only stores the views a subclass passes
 * in; this class has no bound variables or setters of its own.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class InfoActionsBinding extends BindingBase {
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final MarginGuideline endMargin;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TextView fifthLabel;
  public final TextView sixthLabel;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final MarginGuideline startMargin;
  public final TextView title;
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Six parameters here are TextViews in a row, so passing two labels in swapped order still
   * compiles and silently binds the wrong views; the order must match the field order.
   */
  protected InfoActionsBinding(Object bindingComponent, View root, TextView firstLabel, TextView secondLabel,
      MarginGuideline endMargin, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, Button primaryButton, Button secondaryButton,
      MarginGuideline startMargin, TextView title, androidx.appcompat.widget.Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.endMargin = endMargin;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.startMargin = startMargin;
    this.title = title;
    this.toolbar = toolbar;
  }
}
