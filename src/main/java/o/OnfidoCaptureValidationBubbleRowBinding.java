package o;

import domain.TraceUtils;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dirty bits: 1 clickHandler, 2 subtitle, 4 text, 8 hint, 16 full rebind. Each mask below is one
 * bit plus 16, for example 20 = 4 | 16 for text.
 */
public final class OnfidoCaptureValidationBubbleRowBinding extends OnfidoCaptureValidationBubbleRowBase {
   /**
    * errorIcon and buttonIcon have no binding expressions. They are found by id and stored in
    * slots 5 and 6.
    */
   private static final SparseIntArray VIEW_IDS;
   /**
    * This listener is created once and reused, so changing the handler does not allocate a new
    * listener.
    */
   private OnfidoCaptureValidationBubbleRowBinding.ClickListener clickListener;
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      boolean pendingFlag = true;
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            pendingFlag = false;
         }
      }

      return pendingFlag;
   }

   @Override
   public void setClickHandler(ClickHandler.Listener clickHandler) {
      this.clickHandler = clickHandler;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(170);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(568);
      super.requestRebind();
   }

   @Override
   public void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(411);
      super.requestRebind();
   }

   @Override
   public void setHint(String hint) {
      this.hint = hint;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(115);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // The flags are snapshotted and cleared under the lock so that setters called during binding
      // schedule another pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ClickHandler.Listener clickHandler = this.clickHandler;
      String subtitle = this.subtitle;
      String text = this.text;
      String hint = this.hint;
      OnfidoCaptureValidationBubbleRowBinding.ClickListener clickHandlerCustomViewClick = null;
      // With a null handler the listener stays null at this point. The button's click listener is
      // then cleared, not left pointing at an earlier handler.
      if ((dirtyFlags & 17L) != 0L && clickHandler != null) {
         OnfidoCaptureValidationBubbleRowBinding.ClickListener cachedListener = this.clickListener;
         OnfidoCaptureValidationBubbleRowBinding.ClickListener listenerImpl = cachedListener;
         if (cachedListener == null) {
            listenerImpl = new OnfidoCaptureValidationBubbleRowBinding.ClickListener();
            this.clickListener = listenerImpl;
         }

         clickHandlerCustomViewClick = listenerImpl.wrap(clickHandler);
      }

      if ((dirtyFlags & 17L) != 0L) {
         this.buttonText.setOnClickListener(clickHandlerCustomViewClick);
      }

      if ((dirtyFlags & 20L) != 0L) {
         TextBindingAdapter.setTextIfChanged(this.buttonText, text);
      }

      if ((dirtyFlags & 24L) != 0L) {
         TextBindingAdapter.setTextIfChanged(this.hintView, hint);
      }

      // The icon drawable is fixed, so it is set only on a full rebind.
      if ((dirtyFlags & 16L) != 0L) {
         ImageBindingAdapter.tintAndSetDrawable(this.iconView, DrawableResources.getDrawable(this.iconView.getContext(), 2131231903), 0);
      }

      if ((dirtyFlags & 18L) != 0L) {
         TextBindingAdapter.setTextIfChanged(this.subtitleView, subtitle);
      }

   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(ro.fenbeto.pay.R.id.errorIcon, 5);
      VIEW_IDS.put(ro.fenbeto.pay.R.id.buttonIcon, 6);
   }

   public OnfidoCaptureValidationBubbleRowBinding(BindingComponent bindingComponent, View root) {
      // Seven slots: 0 root, 1 iconView, 2 subtitleView, 3 hintView, 4 buttonText, 5 errorIcon, 6
      // buttonIcon.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
   }

   private OnfidoCaptureValidationBubbleRowBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order: buttonIcon, errorIcon, buttonText,
      // hintView, iconView, subtitleView.
      super(bindingComponent, root, (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.buttonText.setTag((Object)null);
      this.hintView.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.bindRoot(root);
      this.invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * A single instance holds the current handler, and wrap swaps that handler without creating
    * another listener.
    */
   public static final class ClickListener implements View.OnClickListener {
      private ClickHandler.Listener handler;

      /**
       * Returns null for a null handler, so the result can go straight to setOnClickListener to
       * remove the listener.
       */
      public OnfidoCaptureValidationBubbleRowBinding.ClickListener wrap(ClickHandler.Listener handler) {
         this.handler = handler;
         OnfidoCaptureValidationBubbleRowBinding.ClickListener result;
         if (handler == null) {
            result = null;
         } else {
            result = this;
         }

         return result;
      }

      @Override
      public void onClick(View view) {
         // endSection runs in finally, so the trace section is closed even if the handler throws.
         TraceUtils.beginSection(view);

         try {
            this.handler.handleClick(view);
         } finally {
            TraceUtils.endSection();
         }

      }
   }
}
