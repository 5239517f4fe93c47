/*
 * A data binding base for a layout with an ImageView and a WrapperView container, both received
 * from its constructor. A subclass implements setImageUrl for the URL that the protected imageUrl
 * field holds.
 */
package app;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class TrailerImageBinding extends BaseDataBinding {
    public final ImageView imageView;
    public final WrapperView container;
    protected String imageUrl;

    protected TrailerImageBinding(Object bindingComponent, View root, ImageView imageView, WrapperView container) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setImageUrl(String imageUrl);
}
