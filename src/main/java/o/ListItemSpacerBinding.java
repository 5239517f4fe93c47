/*
 * View binding for the spacer list-item layout, which exposes only its root view. inflate builds
 * the view and passes it to bind, which rejects null and wraps the view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ListItemSpacerBinding
  implements androidx.viewbinding.ViewBinding
{
  private final View rootView;
  
  private ListItemSpacerBinding(View paramView)
  {
    this.rootView = paramView;
  }
  
  public static ListItemSpacerBinding bind(View paramView)
  {
    if (paramView != null) {
      return new ListItemSpacerBinding(paramView);
    }
    throw new NullPointerException("rootView");
  }
  
  public static ListItemSpacerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // The view is inflated detached and added afterwards only if requested, so paramViewGroup must
    // be non-null when paramBoolean is true.
    View view = paramLayoutInflater.inflate(ro.fenbeto.pay.R.layout.list_item_spacer, paramViewGroup, false);
    if (paramBoolean) {
      paramViewGroup.addView(view);
    }
    return bind(view);
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }
}
