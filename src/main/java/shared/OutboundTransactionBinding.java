/*
 * Holds view references and bound values for a layout that shows an OutboundTransactionModel. The
 * constructor passes the component, the root and the count 4 to BindingBase, then stores the
 * layouts, toolbar, button, text, container and nested bindings as final fields. A subclass
 * implements the abstract setters, and the protected fields keep the bound values.
 */
package shared;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class OutboundTransactionBinding extends BindingBase {
   /**
    * The view fields are final and set once in the constructor.
    */
   public final Button button;
   public final RelativeLayout contentLayout;
   public final RelativeLayout footerLayout;
   public final HeaderBinding header;
   public final androidx.appcompat.widget.Toolbar toolbar;
   public final ActionBinding actionView;
   public final ProgressBinding progressView;
   public final MediaBinding mediaView;
   public final TextView messageText;
   public final LinearLayout container;
   public final ActionsContainerBinding actionsContainer;
   public final ExtraBinding extraView;
   /**
    * Bound values start at Java defaults (null, 0 or false) until they are set. The getters below
    * return them as stored.
    */
   protected BigDecimal amount;
   protected int count;
   protected boolean enabled;
   protected String title;
   protected boolean cancellable;
   protected boolean visible;
   protected String subtitle;
   protected boolean selected;
   protected OutboundTransactionModel transaction;
   protected DetailsModel workInfo;

   protected OutboundTransactionBinding(Object bindingComponent, View root, Button button, RelativeLayout contentLayout, RelativeLayout footerLayout, HeaderBinding header, androidx.appcompat.widget.Toolbar toolbar, ActionBinding actionView, ProgressBinding progressView, MediaBinding mediaView, TextView messageText, LinearLayout container, ActionsContainerBinding actionsContainer, ExtraBinding extraView) {
      super(bindingComponent, root, 4);
      this.button = button;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.header = header;
      this.toolbar = toolbar;
      this.actionView = actionView;
      this.progressView = progressView;
      this.mediaView = mediaView;
      this.messageText = messageText;
      this.container = container;
      this.actionsContainer = actionsContainer;
      this.extraView = extraView;
   }

   public OutboundTransactionModel getTransaction() {
      return this.transaction;
   }

   public boolean isCancellable() {
      return this.cancellable;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Only the transaction, cancellable and enabled values have getters here. setActive and
    * setLabel have no field of matching name, so what they store is left to the implementation.
    */
   public abstract void setTitle(String title);

   public abstract void setAmount(BigDecimal amount);

   public abstract void setVisible(boolean visible);

   public abstract void setActive(boolean active);

   public abstract void setWorkInfo(DetailsModel workInfo);

   public abstract void setTransaction(OutboundTransactionModel transaction);

   public abstract void setCancellable(boolean cancellable);

   public abstract void setCount(int count);

   public abstract void setLabel(String label);

   public abstract void setEnabled(boolean enabled);
}
