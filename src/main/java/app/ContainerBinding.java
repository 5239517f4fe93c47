/*
 * Abstract data-binding base that holds four views of a container layout as public final fields,
 * each set once by the constructor; the superclass receives the binding component, the root view
 * and zero.
 */
package app;

import android.view.View;
import o.BaseDataBinding;

public abstract class ContainerBinding extends BaseDataBinding {
    public final View middleView;

    public final View trailingView;

    public final View leadingView;

    public final ContainerView container;

    protected ContainerBinding(Object obj, View view, View leadingView, ContainerView container, View middleView, View trailingView) {
        super(obj, view, 0);
        this.leadingView = leadingView;
        this.container = container;
        this.middleView = middleView;
        this.trailingView = trailingView;
    }
}
