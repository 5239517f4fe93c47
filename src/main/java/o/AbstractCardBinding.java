package o;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public final ImageView checkmarkIv;

  public final ElevatedCardView cardView;

  protected AbstractCardBinding(Object _bindingComponent, View _root,
      ImageView checkmarkIv, ElevatedCardView cardView) {
    // Zero local observable fields are registered, so field changes are not tracked.
    super(_bindingComponent, _root, 0);
    this.checkmarkIv = checkmarkIv;
    this.cardView = cardView;
  }
}
