/*
 * Holds view references for two different toolbar layouts in one abstract binding. The first
 * constructor fills the header, back button, image and spacer fields, and the second fills the
 * text, button, item, container and toolbar fields. Each constructor nulls the group it does not
 * receive, because every final field must be assigned once on every path. Code using an instance
 * must therefore know which constructor built it and null-check the other group.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding extends BaseBinding {
    public final HeaderView header;
    public final ImageButton backButton;

    public final ImageView toolbarImage;

    public final Space bottomSpacer;

    protected ToolbarBinding(
            Object _bindingComponent,
            View _root,
            HeaderView header,
            ImageButton backButton,
            ImageView toolbarImage,
            Space bottomSpacer
    ) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.backButton = backButton;
        this.toolbarImage = toolbarImage;
        this.bottomSpacer = bottomSpacer;
        // These must be assigned because they are final, so on an instance built here they always
        // read null.
        this.primaryText = null;
        this.actionButton = null;
        this.secondaryText = null;
        this.barrier = null;
        this.detailText = null;
        this.imageView = null;
        this.status = null;
        this.toolbar = null;
    }

    protected boolean firstFlag;

    protected boolean secondFlag;

    public final TextView primaryText;

    public final Button actionButton;

    public final TextView secondaryText;

    public final ItemBinding barrier;

    public final TextView detailText;

    public final ItemBinding imageView;

    public final ContainerBinding status;

    public final Toolbar toolbar;

    /**
     * Abstract; concrete subclasses decide how each boolean is bound.
     */
    public abstract void bindFirstVariable(boolean z);

    public abstract void bindSecondVariable(boolean z);

    protected ToolbarBinding(Object obj, View view, TextView textView, Button button, TextView textView2, ItemBinding itemBinding, TextView textView3, ItemBinding itemBinding2, ContainerBinding containerBinding, Toolbar toolbar) {
        super(obj, view, 0);
        this.primaryText = textView;
        this.actionButton = button;
        this.secondaryText = textView2;
        this.barrier = itemBinding;
        this.detailText = textView3;
        this.imageView = itemBinding2;
        this.status = containerBinding;
        this.toolbar = toolbar;
        // Mirrors the first constructor: here the header group is the one left null.
        this.header = null;
        this.backButton = null;
        this.toolbarImage = null;
        this.bottomSpacer = null;
    }
}
