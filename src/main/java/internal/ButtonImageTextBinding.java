/*
 * Abstract data binding that holds a button, an image view, a text view and two included layout
 * bindings from one layout. The constructor hands the root view to DataBindingBase and stores each
 * view reference exactly once.
 */
package internal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import o.DataBindingBase;
import o.IncludedLayoutBinding;

public abstract class ButtonImageTextBinding extends DataBindingBase {
    /**
     * All view fields are final and are filled only by the constructor, so a binding keeps
     * pointing at the same views for its whole life.
     */
    public final Button button;
    public final IncludedLayoutBinding primaryInclude;
    public final ImageView imageView;
    public final TextView textView;
    public final IncludedLayoutBinding secondaryInclude;

    protected ButtonImageTextBinding(Object _bindingComponent, View _root, Button button, IncludedLayoutBinding primaryInclude, ImageView imageView, TextView textView, IncludedLayoutBinding secondaryInclude) {
        // The literal 0 passes straight to DataBindingBase; nothing in this class uses it.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.primaryInclude = primaryInclude;
        this.imageView = imageView;
        this.textView = textView;
        this.secondaryInclude = secondaryInclude;
    }
}
