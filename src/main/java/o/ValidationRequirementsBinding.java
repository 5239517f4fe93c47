/*
 * Abstract data-binding holder for a row with one image and one text view. It keeps two bindable
 * strings that subclasses set through the abstract setters.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ValidationRequirementsBinding extends DataBindingBase {
  protected String firstText;

  protected String secondText;

  public final ImageView imageView;

  public final TextView textView;

  protected ValidationRequirementsBinding(Object _bindingComponent, View _root,
      TextView textView, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.imageView = imageView;
  }

  /**
   * Implementations store the string in firstText and refresh the bound views.
   */
  public abstract void setFirstText(String entry);

  public abstract void setSecondText(String yearCode);
}
