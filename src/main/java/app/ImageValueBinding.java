/*
 * Abstract view binding that holds an ImageView and a String value; each subclass decides how
 * setValue applies the value. The base class receives 0 as its third argument.
 */
package app;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageValueBinding extends BindingBase {
    protected String value;
    public final ImageView imageView;

    public abstract void setValue(String str);

    protected ImageValueBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
