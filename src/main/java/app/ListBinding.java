/*
 * Abstract binding that exposes the RecyclerView of a list layout and passes the component and
 * root view to the base binding.
 */
package app;

import o.DataBindingBase;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends DataBindingBase {
    public final RecyclerView list;

    protected ListBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }
}
