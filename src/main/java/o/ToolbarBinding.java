package o;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding for a toolbar layout. View fields are fixed in the constructor; expanded and selected
 * are variables changed through the abstract setters.
 */
public abstract class ToolbarBinding extends DataBindingBase {
    public final ContentLayout contentLayout;
    protected boolean expanded;
    public final ImageView icon;
    public final ActionView primaryAction;
    public final ProgressView progress;
    protected boolean selected;
    public final ActionView secondaryAction;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Subclasses decide how the flag reaches the bound views.
     */
    public abstract void setExpanded(boolean z);

    public abstract void setSelected(boolean z);

    protected ToolbarBinding(Object obj, View view, ContentLayout contentLayout, ImageView imageView, ActionView actionView, ProgressView progressView, ActionView actionView2, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.icon = imageView;
        this.primaryAction = actionView;
        this.progress = progressView;
        this.secondaryAction = actionView2;
        this.toolbar = toolbar;
    }
}
