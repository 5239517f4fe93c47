/*
 * Declares the binding for a toolbar layout. The constructor keeps the toolbar's views and nested
 * bindings in final fields and passes the supplier, root and 1 to BaseBinding. Subclasses
 * implement setData and setChanged.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract data binding for a toolbar layout.
 * Contains references to toolbar views and data/changed setters.
 */
public abstract class ContentToolbarBinding extends BaseBinding {

    protected boolean changed;
    /**
     * Stays null until a subclass assigns it; getData returns it as is.
     */
    protected ToolbarModel data;

    public final LinearLayout container;
    public final TextView title;
    public final View divider;
    public final FooterBinding footer;
    public final ProgressBar progressBar;
    public final BadgeBinding badge;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ContentToolbarBinding(Object supplier, View root,
            LinearLayout container, TextView title, View divider,
            FooterBinding footer, ProgressBar progressBar,
            BadgeBinding badge, androidx.appcompat.widget.Toolbar toolbar) {
        super(supplier, root, 1);
        this.container = container;
        this.title = title;
        this.divider = divider;
        this.footer = footer;
        this.progressBar = progressBar;
        this.badge = badge;
        this.toolbar = toolbar;
    }

    public abstract void setData(ToolbarModel data);
    public abstract void setChanged(boolean changed);
    public ToolbarModel getData() { return data; }
}
