/*
 * Abstract binding base that holds an icon view and two text views, plus the selected, subtext,
 * label, icon and tint values that subclasses bind to them.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class WorkflowHttpExceptionMapper_Factory extends updateWork {

  protected boolean selected;
  protected String subtext;
  protected String label;
  protected Drawable icon;
  protected ColorStateList tint;

  protected WorkflowHttpExceptionMapper_Factory(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Assigned once in the constructor and never changed afterwards.
   */
  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

}
