/*
 * Abstract data binding that keeps a direct reference to one TextView besides its root view.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding extends BaseDataBinding {
    public final TextView textView;

    protected TextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
