/*
 * Holds the views of the offers list: the empty-list text, the RecyclerView of offers and the
 * EmptyStateView kept under the name swipeRefreshLayout, all set once by the constructor.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import app.EmptyStateView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractOffersBinding extends BaseDataBinding {
    public final TextView offersListEmpty;
    public final RecyclerView offersListRV;
    public final EmptyStateView swipeRefreshLayout;

    protected AbstractOffersBinding(Object bindingComponent, View root, TextView offersListEmpty, RecyclerView offersListRV, EmptyStateView swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.offersListEmpty = offersListEmpty;
        this.offersListRV = offersListRV;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
