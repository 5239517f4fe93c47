package o;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of a layout that is a single TextView, with no variables; subclasses reach the view
 * through {@link #write}.
 */
public abstract class getPrime1 extends updateWork {
    public final TextView write;

    protected getPrime1(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.write = textView;
    }
}
