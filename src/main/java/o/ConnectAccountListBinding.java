/*
 * Base binding of a list of accounts to connect. The constructor keeps each view of the layout in
 * a final field, and a subclass implements the two abstract methods that work on the protected
 * flags and the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConnectAccountListBinding extends BaseDataBinding {
    public final ConstraintLayout connectAccountLayout;
    public final TextView connectAccountTv;
    public final ImageView infoIv;
    public final RecyclerListView list;
    public final ProgressBar progressBar;
    public final RefreshLayout swipeRefreshLayout;
    public final TextView messageText;
    /**
     * Both flags are protected, so the subclass that implements setMessageVisible and clearFlag
     * can keep their state in this base.
     */
    protected boolean messageVisible;
    protected boolean flag;

    protected ConnectAccountListBinding(Object bindingComponent, View root, ConstraintLayout connectAccountLayout, TextView connectAccountTv, ImageView infoIv, RecyclerListView list, ProgressBar progressBar, RefreshLayout swipeRefreshLayout, TextView messageText) {
        super(bindingComponent, root, 0);
        this.connectAccountLayout = connectAccountLayout;
        this.connectAccountTv = connectAccountTv;
        this.infoIv = infoIv;
        this.list = list;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.messageText = messageText;
    }

    /**
     * Both methods are implemented by a subclass, because this class holds no binding logic of its
     * own.
     */
    public abstract void setMessageVisible(boolean visible);
    public abstract void clearFlag();
}
