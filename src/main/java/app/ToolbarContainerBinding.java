/*
 * Holds a container FrameLayout, a toolbar and a title TextView, set once by the constructor, plus
 * protected title and subtitle values. The abstract setTitle and setSubtitle leave to a subclass
 * how those values reach the views.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import o.updateWork;

public abstract class ToolbarContainerBinding extends updateWork {

    public final FrameLayout container;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView titleView;

    protected String mTitle;

    protected String mSubtitle;

    protected ToolbarContainerBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

}
