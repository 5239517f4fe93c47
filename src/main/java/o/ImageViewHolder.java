/*
 * Abstract view holder that keeps an ImageView and an ImageFormatter and passes the owner, the
 * root view and a fixed 0 to its base; subclasses implement bind(String).
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewHolder extends BaseViewHolder {
    protected String value;
    public final ImageView imageView;

    public abstract void bind(String str);

    protected ImageViewHolder(Object owner, View view, ImageView imageView, ImageFormatter formatter) {
        super(owner, view, 0);
        this.imageView = imageView;

        this.formatter = formatter;
    }

    public final ImageFormatter formatter;
}
