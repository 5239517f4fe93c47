/*
 * Abstract binding class that passes the binding object and view to its superclass with a zero
 * third argument and keeps the supplied RecyclerView.
 */
package o;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder extends DataBindingBase {
    public final RecyclerView recyclerView;

    protected BindingViewHolder(Object viewDataBinding,
                                View view, RecyclerView recyclerView) {
        super(viewDataBinding, view, 0);
        this.recyclerView = recyclerView;
    }
}
