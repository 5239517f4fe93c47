/*
 * Declares the variables of the view_simple_text binding. A subclass implements the setters, and
 * the getters read back the protected fields.
 */
package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_simple_text: its text, its body and whether text stands above it. */
public abstract class SimpleTextBinding extends ViewDataBinding {
    /**
     * Until assigned, text and body are null and hasTextAbove is false.
     */
    protected CharSequence text;
    protected CharSequence body;
    protected boolean hasTextAbove;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed local fields.
     */
    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(CharSequence text);

    public CharSequence getText() {
        return text;
    }

    public abstract void setBody(CharSequence body);

    public CharSequence getBody() {
        return body;
    }

    public abstract void setHasTextAbove(boolean hasTextAbove);

    public boolean getHasTextAbove() {
        return hasTextAbove;
    }
}
