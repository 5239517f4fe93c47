/*
 * Wraps the views of the item_pago_button layout in typed fields, built either by inflating that
 * layout or by looking up children of an existing root. inflate always inflates without attaching,
 * adds the result to the parent only when asked, and then hands it to bind. bind needs the root to
 * be a ConstraintLayout and a selectOffer child to exist, and otherwise throws.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;
import app.ViewLookup;

public final class ItemPagoButtonBinding implements RootViewProvider {
  private final ConstraintLayout rootView;

  public final SelectOfferView selectOffer;

  public final ConstraintLayout root;

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private ItemPagoButtonBinding(ConstraintLayout rootView,
      SelectOfferView selectOffer, ConstraintLayout root) {
    this.rootView = rootView;
    this.selectOffer = selectOffer;
    this.root = root;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ItemPagoButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view that bind must receive.
    View root = inflater.inflate(R.layout.item_pago_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPagoButtonBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so the
    // exception can name it.
    missingId: {
      id = R.id.selectOffer;
      SelectOfferView selectOffer = (SelectOfferView) ViewLookup.findChildViewById(rootView, id);
      if (selectOffer == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same ConstraintLayout fills both rootView and root.
      return new ItemPagoButtonBinding(root, selectOffer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
