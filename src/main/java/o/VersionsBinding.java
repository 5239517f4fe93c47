/*
 * Abstract binding for a checkbox row. Its views are fixed at construction, while subclasses set
 * the CheckableItem field through setItem.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class VersionsBinding extends updateWork {
    public final CheckBox checkBox;
    protected CheckableItem item;
    public final FrameLayout frame;
    public final TextView label;

    public abstract void setItem(CheckableItem item);

    protected VersionsBinding(Object obj, View view, CheckBox checkBox, FrameLayout frameLayout, TextView textView) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.frame = frameLayout;
        this.label = textView;
    }
}
