/*
 * An abstract view binding that holds a title TextView and a LayoutBinding; subclasses supply
 * setTitle, and the protected text field is left for them to use.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends BaseDataBinding {
    protected String text;
    public final TextView titleView;
    public final LayoutBinding viewModel;

    protected TitleBinding(Object obj, View view, TextView textView, LayoutBinding layoutBinding) {
        super(obj, view, 0);
        this.titleView = textView;
        this.viewModel = layoutBinding;
    }
    public abstract void setTitle(String str);

}
