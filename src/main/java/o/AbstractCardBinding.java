/*
 * Base binding for a card layout that exposes a checkmark image and a Material card view, both
 * found by the concrete subclass and passed in here.
 */
package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import android.widget.ImageView;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public final ImageView checkmarkIv;

  public final MaterialCardView cardView;

  protected AbstractCardBinding(Object _bindingComponent, View _root,
      ImageView checkmarkIv, MaterialCardView cardView) {
    // Zero means the binding tracks no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.checkmarkIv = checkmarkIv;
    this.cardView = cardView;
  }
}
