/*
 * An abstract binding for a block-card reason layout. It keeps the views of the layout as public
 * final fields: a button container, the confirm button, two text views, a toolbar and one plain
 * view. It also declares setters for four bound values, which subclasses implement.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BlockCardReasonBinding extends BaseDataBinding {
    public final FrameLayout btnContainer;
    public final BlockReasonView confirmButton;
    public final TextView messageLabelView;
    public final androidx.appcompat.widget.Toolbar contentView;
    public final TextView descriptionView;
    public final View toolbarView;
    protected String description;
    /**
     * loading is a primitive, so it starts false; confirmEnabled is a boxed Boolean and stays null
     * until it is set.
     */
    protected boolean loading;
    protected Boolean confirmEnabled;
    protected String title;

    protected BlockCardReasonBinding(Object bindingComponent, View root, FrameLayout btnContainer, BlockReasonView confirmButton, TextView messageLabelView, androidx.appcompat.widget.Toolbar contentView, TextView descriptionView, View toolbarView) {
        super(bindingComponent, root, 0);
        this.btnContainer = btnContainer;
        this.confirmButton = confirmButton;
        this.messageLabelView = messageLabelView;
        this.contentView = contentView;
        this.descriptionView = descriptionView;
        this.toolbarView = toolbarView;
    }

    public abstract void setDescription(String description);
    public abstract void setLoading(boolean loading);
    public abstract void setConfirmEnabled(Boolean confirmEnabled);
    public abstract void setTitle(String title);
}
