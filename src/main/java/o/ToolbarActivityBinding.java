/*
 * Abstract data-binding class whose constructor stores a progress bar, image view, button and
 * toolbar as final fields. It also holds enabled, title and data values, whose setters subclasses
 * implement. The constructor passes 0 as the base class's third argument.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class ToolbarActivityBinding extends BaseDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected Boolean enabled;
    protected BindingModel data;
    protected String title;

    /**
     * Returns the stored model, which stays null until a subclass's setData assigns it.
     */
    public BindingModel getData() {
        return data;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    protected ToolbarActivityBinding(
            Object dataBindingComponent,
            View root,
            ProgressBar progressBar,
            ImageView imageView,
            Button button,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(dataBindingComponent, root, 0);

        this.progressBar = progressBar;
        this.imageView = imageView;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setData(BindingModel data);
}
