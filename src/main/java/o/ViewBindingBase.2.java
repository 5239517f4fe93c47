package o;

import android.view.View;
import android.widget.TextView;

/**
 * Base for view bindings whose views are resolved by the caller and kept in final fields.
 */
public abstract class ViewBindingBase extends BindingRoot {
  public final IncludedLayoutBinding formed;

  public final TextView textView;

  public final View rootView;

  protected ViewBindingBase(Object obj, View view, IncludedLayoutBinding viewBindingChecks, TextView textView, View divider) {
    super(obj, view, 0);
    formed = viewBindingChecks;
    this.textView = textView;
    // rootView holds the view passed as divider, not the view given to the base.
    rootView = divider;
  }
}
