/*
 * Binding base for a provider row that holds the icon ImageView and a ProviderTitleLabel title as
 * final fields, set once by its constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractProviderBinding extends DataBindingBase {
   public final ImageView ivIcon;
   public final ProviderTitleLabel tvTitle;

   protected AbstractProviderBinding(Object bindingComponent, View root, ImageView ivIcon, ProviderTitleLabel tvTitle) {
      super(bindingComponent, root, 0);
      this.ivIcon = ivIcon;
      this.tvTitle = tvTitle;
   }
}
