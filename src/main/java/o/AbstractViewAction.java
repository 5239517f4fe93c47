/*
 * Abstract data binding over a view that holds a text value and leaves setting it to subclasses.
 */
package o;

import android.view.View;

public abstract class AbstractViewAction extends DataBindingBase {

  protected String text;

  protected AbstractViewAction(Object object, View view) {
    super(object, view, 0);
  }

  public abstract void setText(String s);
}
