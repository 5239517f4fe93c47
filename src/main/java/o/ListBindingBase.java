/*
 * Abstract data-binding base for a screen that holds an included layout binding, a List, a
 * ListViewModel and a Toolbar. It passes 1 as the third argument of DataBindingBase, and
 * subclasses implement setPending for the nullable pending flag.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ListBindingBase extends DataBindingBase {
    public final List items;
    public final IncludedLayoutBinding uiEvent;
    public final Toolbar toolbar;
    public final ListViewModel viewModel;
    protected Boolean pending;

    protected ListBindingBase(final Object o, final View view, final IncludedLayoutBinding uiEvent, final List items, final ListViewModel viewModel, final Toolbar toolbar) {
        super(o, view, 1);
        this.uiEvent = uiEvent;
        this.items = items;
        this.viewModel = viewModel;
        this.toolbar = toolbar;
    }

    public abstract void setPending(final Boolean pending);
}
