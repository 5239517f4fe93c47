/*
 * Abstract binding base that passes the object and view to DataBindingBase with 0 and keeps the
 * given ImageView.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class ECPrivateKey extends DataBindingBase {
    public final ImageView image;

    protected ECPrivateKey(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.image = imageView;
    }
}
