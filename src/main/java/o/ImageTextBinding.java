/*
 * Abstract binding base that hands its object and view to updateWork with a fixed 0 and keeps two
 * ImageViews and one TextView as final fields, each set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends updateWork {

    protected getShouldInterruptImageRecoverableError IconCompatParcelizer;
    public final ImageView write;
    public final ImageView ActivityViewModelLazyKtviewModels1;
    public final TextView ActivityViewModelLazyKtviewModels2;

    protected ImageTextBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.write = imageView;
        this.ActivityViewModelLazyKtviewModels1 = imageView2;
        this.ActivityViewModelLazyKtviewModels2 = textView;
    }

    /**
     * Setter for the bound value; the subclass decides how it reaches the views.
     */
    public abstract void ActivityViewModelLazyKt(getShouldInterruptImageRecoverableError getshouldinterruptimagerecoverableerror);
}
