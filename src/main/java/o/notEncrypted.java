/*
 * Holds the views of a bound layout (a button, a text view and two other views) as final fields,
 * together with two bound values, a filter string and an offers flag, which concrete subclasses
 * set through the two abstract setters.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class notEncrypted extends BaseDataBinding {
    public final Button emptyView;
    public final TextView filterView;
    public final UIEventOnFragmentResultOnNfcFlowResult offersListRV;
    public final outOfQuotaPolicyToInt swipeRefreshLayout;
    /**
     * Protected so that subclasses implementing setFilter and setHasOffers can keep the bound
     * values here.
     */
    protected String filter;
    protected boolean hasOffers;

    protected notEncrypted(Object bindingComponent, View root, Button emptyView, TextView filterView, UIEventOnFragmentResultOnNfcFlowResult offersListRV, outOfQuotaPolicyToInt swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.filterView = filterView;
        this.offersListRV = offersListRV;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFilter(String filter);
    public abstract void setHasOffers(boolean hasOffers);
}
