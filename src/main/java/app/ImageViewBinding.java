/*
 * Abstract view binding that keeps one ImageView and passes 0 as the base class's third argument.
 */
package app;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewBinding extends BindingBase {
    public final ImageView imageView;

    protected ImageViewBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.imageView = imageView;
    }
}
