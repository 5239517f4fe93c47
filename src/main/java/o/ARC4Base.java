/*
 * Abstract data-binding class for a text field with a loading state: it keeps the loading binding
 * and text view, and subclasses implement setters for the bound error, hint and value strings.
 */
package o;

import app.LoadingBinding;

import android.view.View;
import android.widget.TextView;

public abstract class ARC4Base extends DataBindingBase {
   protected String error;
   protected String hint;
   public final LoadingBinding loadingState;
   public final TextView textView;
   protected String value;

   protected ARC4Base(Object bindingComponent, View root, LoadingBinding loadingState, TextView textView) {
      super(bindingComponent, root, 0);
      this.loadingState = loadingState;
      this.textView = textView;
   }

   public abstract void setError(String value);

   public abstract void setHint(String value);

   public abstract void setValue(String value);
}
