/*
 * Abstract binding that keeps one ImageView from its layout and passes the object and root view to
 * DataBindingBase.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class DocumentAnnotationsBinding extends DataBindingBase {
    public final ImageView ic_add;

    protected DocumentAnnotationsBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.ic_add = imageView;
    }
}
