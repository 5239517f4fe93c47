/*
 * A data binding base for a layout holding two TextViews, which a subclass receives from its
 * constructor; a subclass also implements the setters for the two strings that the protected
 * fields hold.
 */
package app;

import android.view.View;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class TextPairBinding extends BaseDataBinding {
    public final TextView textView1;
    public final TextView textView2;

    protected String text1;
    protected String text2;

    protected TextPairBinding(Object bindingComponent, View root, TextView textView1, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setText1(String text1);
    public abstract void setText2(String text2);
}
