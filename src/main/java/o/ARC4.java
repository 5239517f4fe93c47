/*
 * Abstract data-binding class for a toolbar screen: the constructor keeps references to the
 * included events binding and to the action button, background view, logo image and toolbar, and
 * subclasses implement setters for the bound title and subtitle text.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

public abstract class ARC4 extends DataBindingBase {
   protected String subtitleText;
   protected String titleText;
   public final Button actionButton;
   public final View backgroundView;
   public final ToolbarEventsBinding events;
   public final ImageView logoImage;
   public final Toolbar toolbar;

   protected ARC4(Object bindingComponent, View root, ToolbarEventsBinding events, Button actionButton, View backgroundView, ImageView logoImage, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.events = events;
      this.actionButton = actionButton;
      this.backgroundView = backgroundView;
      this.logoImage = logoImage;
      this.toolbar = toolbar;
   }

   public abstract void setSubtitleText(String value);

   public abstract void setTitleText(String value);
}
