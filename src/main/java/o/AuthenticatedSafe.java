/*
 * Abstract view-binding holder for a bill screen. The constructor passes the binding component and
 * root to updateWork and keeps final references to the text, image, status and action-button
 * views. Subclasses implement bindBill to attach a BillModel.
 */
package o;

import app.StatusView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.BillModel;

public abstract class AuthenticatedSafe extends updateWork {

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView descriptionView;

  public final ActionButton primaryButton;

  public final ActionButton secondaryButton;

  public final StatusView statusView;

  public final TextView footerView;

  public final ImageView iconView;

  public final ActionButton tertiaryButton;

  /**
   * The constructor does not set this, so it stays null until a subclass assigns it.
   */
  protected BillModel billModel;

  protected AuthenticatedSafe(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, TextView descriptionView,
      ActionButton primaryButton, ActionButton secondaryButton, StatusView statusView,
      TextView footerView, ImageView iconView, ActionButton tertiaryButton) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusView = statusView;
    this.footerView = footerView;
    this.iconView = iconView;
    this.tertiaryButton = tertiaryButton;
  }

  /**
   * Subclasses supply the binding; the base class itself never reads billModel.
   */
  public abstract void bindBill(BillModel billModel);
}
