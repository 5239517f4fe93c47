/*
 * Abstract binding for one bill row that holds a root ConstraintLayout and three TextViews,
 * leaving filling them from a BillModel and switching the enabled state to subclasses.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.commons.model.BillModel;

public abstract class BillItemBinding extends DataBindingBase {
  protected BillModel bill;

  protected boolean enabled;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView valueView;

  /**
   * Hands the component and root to DataBindingBase together with a fixed 0.
   */
  protected BillItemBinding(Object component, View root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView valueView) {
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void bind(BillModel bill);

  public abstract void setEnabled(boolean enabled);
}
