/*
 * Declares a data-binding base for a labeled input row. It holds final references to the row's
 * title, subtitle, hint and icon views, a text input layout and a nested result binding, plus
 * protected fields for bound values. Concrete subclasses implement the abstract setters. The
 * getters only read the protected fields, so they reflect whatever a subclass stores there. The
 * constructor hands the binding component and root view to BindingBase and assigns each view
 * exactly once.
 */
package app;

import o.ResultBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LabeledInputBinding extends BindingBase {
   public final ResultBinding resultBinding;

   public final com.google.android.material.textfield.TextInputLayout inputLayout;

   public final TextView hintView;

   public final TextView subtitleView;

   public final ImageView iconView;

   public final TextView titleView;

   protected ViewState viewState;

   protected float scaleValue;

   protected boolean enabled;

   protected String titleText;

   protected String subtitleText;

   protected int gravityValue;

   protected int cancellable;

   protected int colorValue;

   protected Integer countValue;

   protected float radiusValue;

   protected String inputText;

   protected int viewModelsCount;

   protected String innerViewId;

   public abstract void setTitleText(String titleText);

   /**
    * Views are stored as given, without checks. Callers must follow this parameter order, which
    * places titleView before inputLayout, unlike the field declarations.
    */
   protected LabeledInputBinding(Object bindingComponent, View root,
          ResultBinding resultBinding, TextView titleView,
          com.google.android.material.textfield.TextInputLayout inputLayout, TextView hintView, TextView subtitleView,
          ImageView iconView) {
      super(bindingComponent, root, 0);
      this.resultBinding = resultBinding;
      this.titleView = titleView;
      this.inputLayout = inputLayout;
      this.hintView = hintView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
   }

   public abstract void setEnabled(boolean enabled);

   public abstract void setPaddingEnd(float paddingEnd);

   public abstract void setState(ViewState state);

   /**
    * Nothing in this class writes titleText, so this returns null until a subclass assigns it.
    */
   public String getTitleText() {
      return this.titleText;
   }

   /**
    * An uninitialized int field, so this returns 0 until a subclass writes it.
    */
   public int getCancellable() {
      return this.cancellable;
   }

   public abstract void setCancellable(int cancellable);

   public String getSubtitleText() {
      return this.subtitleText;
   }

   public abstract void setInfoText(String infoText);

   public abstract void setPaddingStart(float paddingStart);

   public abstract void setTextColorRes(int textColorRes);

   public abstract void setInputType(Integer inputType);

   public abstract void setGravity(int gravity);

   public abstract void setColor(int color);

   public abstract void setInputText(String inputText);

   /**
    * Like cancellable, this returns 0 until a subclass sets the field.
    */
   public int getViewModelsCount() {
      return this.viewModelsCount;
   }

   public abstract void setHintText(String hintText);
}
