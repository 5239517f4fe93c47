package app;

import android.view.View;

import o.updateWork;

/**
 * The data binding of the list item layout that ItemViewHolder binds and TitleActionBinding
 * includes twice. No caller reads its views.
 */
public abstract class ItemLayoutBinding extends updateWork implements LayoutBinding {
    protected ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
