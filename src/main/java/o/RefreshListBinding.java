/*
 * Binds a list screen's views (the list, a progress bar, the refresh container and a message text)
 * as final fields set once in the constructor; subclasses implement the two flag setters, whose
 * backing fields are protected here.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class RefreshListBinding extends BaseDataBinding {
    public final RecyclerListView list;
    public final ProgressBar progressBar;
    public final RefreshLayout swipeRefreshLayout;
    public final TextView messageText;
    protected boolean flag;
    protected boolean otherFlag;

    protected RefreshListBinding(Object bindingComponent, View root, RecyclerListView list, ProgressBar progressBar, RefreshLayout swipeRefreshLayout, TextView messageText) {
        super(bindingComponent, root, 0);
        this.list = list;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.messageText = messageText;
    }

    public abstract void setFlag(boolean value);
    public abstract void setOtherFlag(boolean value);
}
