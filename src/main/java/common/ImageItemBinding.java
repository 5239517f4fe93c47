/*
 * Base for a layout whose one bound value is an image URL. Subclasses implement setImageUrl and
 * read the protected imageUrl field when binding. Only the three-argument constructor sets
 * imageView; the two-argument one leaves it null.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import o.DataBindingBase;

public abstract class ImageItemBinding extends DataBindingBase {

    protected String imageUrl;
    /** The bound image, where the layout's root is the image itself. */
    public ImageView imageView;
    protected ImageItemBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
    protected ImageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    public abstract void setImageUrl(String imageUrl) ;
}
