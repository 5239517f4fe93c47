/*
 * Abstract data-binding base that exposes a TextView and holds a String value and a Boolean flag,
 * which subclasses set through setValue and setFlag. Both constructors pass 0 as the last
 * DataBinding argument; the longer one also stores result and content child bindings.
 */
package app;

import android.view.View;
import android.widget.TextView;

public abstract class TextItemBinding extends DataBinding {
   protected String value;
   protected Boolean flag;
   public final TextView textView;

   protected TextItemBinding(Object bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setFlag(Boolean flag);

   public abstract void setValue(String value);

   public final ResultBinding result;

   public final ContentBinding content;

   protected TextItemBinding(Object obj, View view, TextView textView, ResultBinding result, ContentBinding content) {
       super(obj, view, 0);
       this.textView = textView;
       this.result = result;
       this.content = content;
   }
}
