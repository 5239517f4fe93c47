/*
 * Abstract binding base that holds title and subtitle strings and one TextView; subclasses
 * implement setTitle and setSubtitle and decide how the strings reach the view.
 */
package app;

import o.DataBindingBase;
import android.view.View;
import android.widget.TextView;

public abstract class CrlNumberBase extends DataBindingBase {
    protected String subtitle;
    protected String title;
    public final TextView textView;

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    protected CrlNumberBase(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
