/*
 * Abstract binding for a card row. It keeps final references to the title, subtitle, icon, badge
 * and arrow views, plus a protected CardItem that a subclass's setItem stores and binds to them.
 */
package o;

import core.CardItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractCardItemBinding extends DataBindingBase {
   public final ImageView arrowView;
   public final BadgeView badgeView;
   public final ImageView iconView;
   protected CardItem item;
   public final TextView subtitleView;
   public final TextView titleView;

   /**
    * The two TextViews and the two ImageViews share types, so passing them out of order would
    * silently swap title with subtitle, or icon with arrow.
    */
   protected AbstractCardItemBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, ImageView iconView, BadgeView badgeView, ImageView arrowView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.badgeView = badgeView;
      this.arrowView = arrowView;
   }

   public abstract void setItem(CardItem item);
}
