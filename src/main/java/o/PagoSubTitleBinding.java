/*
 * View binding for the item_pago_sub_title layout, whose root is a ConstraintLayout holding a
 * SubTitleView. inflate builds the view without attaching it, adds it to the parent if asked, then
 * calls bind. bind looks up the child by id and fails at once if it is absent. The root is stored
 * twice, as rootView and as the public constraintLayout field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ViewLookup;

import ro.fenbeto.pay.R;

public final class PagoSubTitleBinding implements ViewBinding {
  
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public final SubTitleView subTitleView;

  private PagoSubTitleBinding( androidx.constraintlayout.widget.ConstraintLayout rootView,  androidx.constraintlayout.widget.ConstraintLayout constraintLayout,  SubTitleView subTitleView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.subTitleView = subTitleView;
  }

  @Override
  
  public View getRoot() {
    return rootLayout();
  }

  public static PagoSubTitleBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added separately, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_pago_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PagoSubTitleBinding bind( View rootView) {
    

    // The root itself is cast, so a root of another type throws ClassCastException here.
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

    SubTitleView subTitleView = (SubTitleView) ViewLookup.findChildViewById(rootView, R.id.subTitleView);
    if (subTitleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.subTitleView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PagoSubTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, constraintLayout, subTitleView);
  }

  public androidx.constraintlayout.widget.ConstraintLayout rootLayout() {
    return rootView;
  }
}
