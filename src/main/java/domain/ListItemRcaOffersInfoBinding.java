/*
 * View binding for a list item layout whose root is itself an RcaOffersInfoView. inflate inflates
 * without attaching, optionally adds the view to the parent, and then calls bind. bind casts the
 * view to that type and stores it as both the private root and the public root field.
 */
package domain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ro.fenbeto.pay.R;
import androidx.viewbinding.ViewBinding;

public final class ListItemRcaOffersInfoBinding implements ViewBinding {
  private final RcaOffersInfoView rootView;

  public final RcaOffersInfoView root;

  private ListItemRcaOffersInfoBinding(RcaOffersInfoView rootView,
      RcaOffersInfoView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  public RcaOffersInfoView getRoot() {
    return rootView;
  }

  public static ListItemRcaOffersInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own view rather than the parent, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.list_item_rca_offers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemRcaOffersInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException.
    RcaOffersInfoView root = (RcaOffersInfoView) rootView;

    return new ListItemRcaOffersInfoBinding((RcaOffersInfoView) rootView, root);
  }
}
