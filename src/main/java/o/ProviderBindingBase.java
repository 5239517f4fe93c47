/*
 * Base data binding for a provider layout. It keeps final references to the layout's views and its
 * included button binding, plus a view model slot that subclasses fill through setViewModel. Views
 * are assigned once in the constructor, so each field refers to the same view for the binding's
 * lifetime.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ProviderBindingBase extends BaseDataBinding {
    public final IncludedLayoutBinding button;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final LinearLayout container;
    public final ImageView icon;
    protected ProviderViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setViewModel(ProviderViewModel viewModel);

    /**
     * Arguments arrive as title, button, container, root, icon, subtitle, content, which is not
     * the field order; callers must follow this order.
     */
    protected ProviderBindingBase(Object _bindingComponent, View _root, TextView title, IncludedLayoutBinding button, LinearLayout container, androidx.constraintlayout.widget.ConstraintLayout root, ImageView icon, TextView subtitle, androidx.constraintlayout.widget.ConstraintLayout content) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.button = button;
        this.container = container;
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.content = content;
    }
}
