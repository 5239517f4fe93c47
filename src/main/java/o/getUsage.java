/*
 * An abstract base for a screen tied to a MatrixHCECard; it holds toolbar, title and icon views
 * plus a view model. The constructor hands component and root to updateWork with 0 and keeps the
 * views. Subclasses implement bindCard and write(String), and invoke() returns whatever card the
 * protected field currently holds.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.insidesecure.hce.MatrixHCECard;

public abstract class getUsage extends updateWork {
   protected MatrixHCECard card;
   protected String title;
   public final ImageView iconView;
   public final WorkflowViewModelobserveSelfieAndFaceVideoTasks2 viewModel;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView titleView;
   public final Toolbar toolbar;

   protected getUsage(Object component, View root, ImageView iconView,
         WorkflowViewModelobserveSelfieAndFaceVideoTasks2 viewModel, ImageView leftIcon, ImageView rightIcon,
         TextView titleView, Toolbar toolbar) {
      super(component, root, 0);
      this.iconView = iconView;
      this.viewModel = viewModel;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleView = titleView;
      this.toolbar = toolbar;
   }

   public MatrixHCECard invoke() {
      return this.card;
   }

   public abstract void bindCard(MatrixHCECard card);

   public abstract void write(String value);
}
