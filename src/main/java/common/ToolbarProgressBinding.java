/*
 * Abstract data binding that holds the views of a layout: a nested binding, a ConstraintLayout
 * root, a title, a progress bar, an image and a toolbar. Subclasses implement the two Boolean
 * setters.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ToolbarProgressBinding extends BaseBinding {
    public final NestedBinding listener;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected ToolbarProgressBinding(Object dataBindingComponent, View root,
            NestedBinding listener, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            TextView titleText, ProgressBar progressBar, ImageView imageView, androidx.appcompat.widget.Toolbar toolbar) {
        // The views are assigned once here and the fields are final, so a binding always refers to
        // the same views.
        super(dataBindingComponent, root, 0);
        this.listener = listener;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    protected Boolean enabledFlag;

    public abstract void setEnabled(Boolean failure);

    protected Boolean visibleFlag;

    public abstract void setVisible(Boolean granularity);
}
