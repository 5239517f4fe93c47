/*
 * Abstract view holder with two text views and protected text and subtext strings. Subclasses
 * supply these strings through the abstract setText and read methods, and the superclass gets obj,
 * the root view and 0.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TargetInformation extends updateWork {
    protected String text;
    protected String subtext;
    public final TextView textView;
    public final TextView textView2;

    public abstract void setText(String str);

    public abstract void read(String str);

    protected TargetInformation(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView;
        this.textView2 = textView2;
    }
}
