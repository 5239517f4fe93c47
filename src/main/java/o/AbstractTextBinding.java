/*
 * Abstract data-binding base that pairs a TextView with a ValidatorBinding and keeps a text field;
 * each subclass decides how setText stores and shows the string.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextBinding extends DataBindingBase {
  protected String text;
  public final ValidatorBinding validator;
  public final TextView textView;

  protected AbstractTextBinding(Object obj, View view, ValidatorBinding validator, TextView textView) {
    super(obj, view, 0);
    this.validator = validator;
    this.textView = textView;
  }

  public abstract void setText(String s);
}
