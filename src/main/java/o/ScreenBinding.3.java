package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are final and set once by the constructor; subclasses own the enabled and loading flags.
 */
public abstract class ScreenBinding extends DataBindingBase {

    public final Button primaryButton;

    public final NestedLayoutBinding parser;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final View divider;

    protected boolean enabled;

    protected boolean loading;

    protected ScreenBinding(Object _bindingComponent, View _root,
                            Button primaryButton, NestedLayoutBinding parser, ImageView imageView,
                            RecyclerView recyclerView, Toolbar toolbar, View divider) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.parser = parser;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Subclasses implement both setters; nothing here writes the enabled or loading fields.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setLoading(boolean loading);
}
