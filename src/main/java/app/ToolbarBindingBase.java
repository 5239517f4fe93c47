/*
 * Abstract binding base holding a Toolbar and its ToolbarViewModel and passing 0 to BindingBase.
 * Subclasses implement setTitle, and the constructor leaves title unset.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBindingBase extends BindingBase {
    public final Toolbar toolbar;
    protected String title;
    public final ToolbarViewModel viewModel;

    protected ToolbarBindingBase(Object obj, View view, ToolbarViewModel viewModel, Toolbar toolbar) {
        super(obj, view, 0);
        this.viewModel = viewModel;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);
}
