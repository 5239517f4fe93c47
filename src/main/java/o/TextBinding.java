/*
 * Layout binding around one TextView, leaving how setText applies a string to each subclass.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TextBinding extends LayoutBinding {
    protected String value;
    public final TextView textView;

    protected TextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
