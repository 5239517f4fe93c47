/*
 * Abstract binding base that holds an ImageView and an image URL, which subclasses apply through
 * setImageUrl.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBase extends DataBindingBase {

    protected String imageUrl;

    public abstract void setImageUrl(String imageUrl);

    public final ImageView imageView;

    protected ImageItemBase(Object view,  View root, ImageView imageView) {
        super(view, root, 0);
        this.imageView = imageView;
    }

}
