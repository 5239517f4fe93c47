/*
 * Abstract data-binding holder for a list-row style layout. It exposes the row's icon, title,
 * subtitle, arrow, badge, action area, footer and content container, plus the ConstraintLayout
 * that wraps them, as public final fields. Generated subclasses supply these views through the
 * constructor, and the root view and binding component go on to DataBindingBase. It holds no logic
 * beyond storing these references.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TypeParametersBinding extends DataBindingBase {
  public final LinearLayout actionLayout;

  public final ImageView arrowView;

  public final ImageView badgeView;

  public final LinearLayout contentLayout;

  public final TextView footerView;

  public final ImageView iconView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The parameter order differs from the order the fields are declared in, so callers must pass
   * the views in this constructor's order. Passing them in field order would attach views to the
   * wrong fields.
   */
  protected TypeParametersBinding(Object _bindingComponent, View _root,
      ImageView iconView, LinearLayout contentLayout, TextView titleView, TextView subtitleView,
      ImageView arrowView, ImageView badgeView, LinearLayout actionLayout, TextView footerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.badgeView = badgeView;
    this.actionLayout = actionLayout;
    this.footerView = footerView;
    this.rootLayout = rootLayout;
  }
}
