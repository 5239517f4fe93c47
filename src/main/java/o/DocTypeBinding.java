/*
 * Abstract binding for a row that shows one FlowTaskAwaitingNextTask. It holds the icon, title and
 * value views passed to the constructor, and the item that a subclass's setItem stores for
 * executeBindings to read.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class DocTypeBinding extends BaseBinding {

    protected FlowTaskAwaitingNextTask item;

    public final IconImageView imageView;

    public final TextView titleView;

    public final TextView valueView;

    protected DocTypeBinding(Object _bindingComponent, View _root, TextView titleView, TextView valueView,
                             IconImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.imageView = imageView;
    }

    public abstract void setItem(FlowTaskAwaitingNextTask Item);

}
