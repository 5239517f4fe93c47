/*
 * Binding base that keeps one ImageView, passing component, view and 0 up to LayoutBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;

public abstract class PBES2Parameters extends LayoutBinding {
    public final ImageView imageView;

    protected PBES2Parameters(Object component, View view, ImageView imageView) {
        super(component, view, 0);
        this.imageView = imageView;
    }
}
