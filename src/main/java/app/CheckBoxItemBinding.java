/*
 * Abstract row binding that holds a check box, its container and a label. It passes 0 to
 * BindingBase and leaves setText to subclasses.
 */
package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CheckBoxItemBinding extends BindingBase {
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView label;
    /**
     * The constructor does not set this field, and this class never reads it or writes it, so it
     * is null until a subclass's setText stores a value.
     */
    protected CharSequence text;

    public abstract void setText(CharSequence charSequence);

    protected CheckBoxItemBinding(Object obj, View view, CheckBox checkBox, LinearLayout linearLayout, TextView textView) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.container = linearLayout;
        this.label = textView;
    }
}
