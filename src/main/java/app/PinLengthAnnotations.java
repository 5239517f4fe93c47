/*
 * Abstract binding that keeps the given RecyclerView and passes component, root and zero to
 * BindingBase.
 */
package app;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PinLengthAnnotations extends BindingBase {
  public final RecyclerView recyclerView;

  protected PinLengthAnnotations(Object component, View root, RecyclerView recyclerView) {
    super(component, root, 0);
    this.recyclerView = recyclerView;
  }
}
