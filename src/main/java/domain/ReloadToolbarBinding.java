/*
 * Holds the views of a toolbar layout with a reload control, divider and title, handed in once
 * through the constructor and kept as final fields. Subclasses implement the title and visibility
 * setters and can keep those values in the protected mTitle and mVisible fields.
 */
package domain;

import o.BaseDataBinding;
import android.view.View;

public abstract class ReloadToolbarBinding extends BaseDataBinding {
    public final ReloadView reloadView;
    public final android.view.View divider;
    public final TitleView titleView;
    public final android.widget.ImageView reloadImg;
    public final androidx.appcompat.widget.Toolbar contentView;
    protected String mTitle;
    protected boolean mVisible;

    protected ReloadToolbarBinding(Object bindingComponent, View root, ReloadView reloadView, android.view.View divider, TitleView titleView, android.widget.ImageView reloadImg, androidx.appcompat.widget.Toolbar contentView) {
        super(bindingComponent, root, 0);
        this.reloadView = reloadView;
        this.divider = divider;
        this.titleView = titleView;
        this.reloadImg = reloadImg;
        this.contentView = contentView;
    }

    /**
     * Abstract, so each subclass decides how the title reaches the views.
     */
    public abstract void setTitle(String Title);
    public abstract void setVisible(boolean Visible);
}
