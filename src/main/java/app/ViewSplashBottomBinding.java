/*
 * Holds the four views of the splash bottom layout as final fields that the constructor sets once,
 * after the superclass has taken the binding component, root and local field count.
 */
package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of view_splash_bottom: the header, title, subtitle and action views that appear together. */
public abstract class ViewSplashBottomBinding extends ViewDataBinding {
    public final View headerView;
    public final View titleView;
    public final View subtitleView;
    public final View actionView;

    /**
     * All four views are typed View, so a subclass passing them in another order than header,
     * title, subtitle, action would compile but bind the wrong views.
     */
    protected ViewSplashBottomBinding(Object bindingComponent, View root, int localFieldCount, View headerView,
            View titleView, View subtitleView, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
