/*
 * Base binding that holds a fragment container view and a toolbar found under one root view,
 * leaving setTitle abstract so each subclass decides how the title is shown.
 */
package o;

import android.view.View;

public abstract class AbstractToolbarBinding extends DataBindingBase {
    public final androidx.fragment.app.FragmentContainerView container;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected String title;

    public abstract void setTitle(String str);

    protected AbstractToolbarBinding(Object component, View root, androidx.fragment.app.FragmentContainerView container, androidx.appcompat.widget.Toolbar toolbar) {
        super(component, root, 0);
        this.container = container;
        this.toolbar = toolbar;
    }
}
