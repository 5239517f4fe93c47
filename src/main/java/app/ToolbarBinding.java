package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

/**
 * Abstract holder for the toolbar's views. The subclass locates them and passes them in, and each
 * field is final, so it stays fixed for the binding's lifetime.
 */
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
    }
}
