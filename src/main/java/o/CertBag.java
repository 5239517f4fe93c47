/*
 * Abstract data-binding class for a row showing an icon and a title inside a ConstraintLayout. The
 * three views are kept in public final fields, and model, index, selection and label are bound
 * through abstract setters that a subclass implements.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.PagoProviderModel;

public abstract class CertBag extends DataBindingBase {
  public final ImageView icon;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final TextView titleView;

  protected PagoProviderModel model;

  protected Integer index;

  protected Boolean isSelected;

  protected String label;

  protected CertBag(Object _bindingComponent,
      View _root,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView icon,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.titleView = titleView;
  }

  public abstract void setModel(PagoProviderModel model);

  /**
   * Returns whatever the protected field holds; this class never assigns it, so it stays null
   * until a subclass stores one.
   */
  public PagoProviderModel getModel() {
    return model;
  }

  public abstract void setIndex(Integer index);

  public abstract void setSelected(Boolean isSelected);

  public abstract void setTitle(String label);
}
