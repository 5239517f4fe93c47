/*
 * Base binding for an expandable item card. It exposes the card, a header and a root layout, an
 * expansion view, two text views and a checkmark image, all handed in by the concrete subclass. It
 * also keeps the bound CardItem in mItem, which subclasses fill through setItem and read when they
 * rebind.
 */
package o;

import core.CardItem;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractItemBinding extends ViewDataBinding {
  public final ImageView checkmarkIv;

  public final MaterialCardView cardView;

  public final LinearLayout expansionView;

  public final TextView TextView1;

  public final TextView titleTv;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout topView;

  /**
   * Can be null when a null item is passed to setItem, so rebinding code has to cope with a
   * missing item.
   */
  protected CardItem mItem;

  protected AbstractItemBinding(Object _bindingComponent, View _root,
      TextView TextView1, MaterialCardView cardView, LinearLayout expansionView,
      ConstraintLayout topView, ImageView checkmarkIv, TextView titleTv,
      ConstraintLayout rootLayout) {
    // Zero local fields, so no observable is registered by this base class.
    super(_bindingComponent, _root, 0);
    this.checkmarkIv = checkmarkIv;
    this.cardView = cardView;
    this.expansionView = expansionView;
    this.TextView1 = TextView1;
    this.titleTv = titleTv;
    this.rootLayout = rootLayout;
    this.topView = topView;
  }

  public abstract void setItem(CardItem item);
}
