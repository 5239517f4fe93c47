/*
 * Abstract binding for a card details layout. The constructor stores the views that a concrete
 * subclass resolves from its layout. The abstract setters let that subclass take a label, data,
 * component and value and rebind them. The view fields are public and final so callers can reach
 * the views directly, while the bound values are protected so only subclasses read them.
 */
package o;

import common.DetailsData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class AbstractCardDetailsBinding extends BindingBase {
   public final View divider;
   public final LinearLayout firstRow;
   public final View indicator;
   public final LinearLayout secondRow;
   public final SeekBar seekBar;
   public final View separator;
   public final StatusBadge status;
   public final LinearLayout thirdRow;
   protected String label;
   protected DetailsData data;
   protected DetailsComponent component;
   public final UploadView upload;
   protected String valueDefault;
   public final TextView valueView;

   /**
    * The parameter order differs from the field order. The same-typed arguments, such as the three
    * LinearLayouts or the two plain Views, would compile if swapped but would bind the wrong view.
    */
   protected AbstractCardDetailsBinding(Object bindingComponent, View root, LinearLayout firstRow, UploadView upload, View divider, LinearLayout secondRow, View separator, LinearLayout thirdRow, StatusBadge status, TextView valueView, SeekBar seekBar, View indicator) {
      super(bindingComponent, root, 0);
      this.firstRow = firstRow;
      this.upload = upload;
      this.divider = divider;
      this.secondRow = secondRow;
      this.separator = separator;
      this.thirdRow = thirdRow;
      this.status = status;
      this.valueView = valueView;
      this.seekBar = seekBar;
      this.indicator = indicator;
   }

   /**
    * Returns whatever a subclass last stored through setComponent, or null if nothing has been
    * stored yet.
    */
   public DetailsComponent getComponent() {
      return this.component;
   }

   public abstract void setLabel(String label);

   public abstract void setComponent(DetailsComponent component);

   public abstract void setData(DetailsData data);

   public abstract void setValue(String value);
}
