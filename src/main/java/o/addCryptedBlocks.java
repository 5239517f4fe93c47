/*
 * Holds the views of a list screen's data binding: an empty-state container and its text, a
 * divider line, the list, a progress bar, a swipe-refresh layout and a toolbar. It also holds two
 * variables, isEmpty and mModel, which only subclasses implement setters for.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class addCryptedBlocks extends BaseDataBinding {
    public final LinearLayout mEmptyContainer;
    public final TextView mEmptyText;
    public final View line;
    public final UIEventOnFragmentResultOnNfcFlowResult notificationRecyclerView;
    public final ProgressBar notificationsProgressBar;
    public final outOfQuotaPolicyToInt swipeRefreshLayout;
    public final Toolbar mToolbar;
    protected boolean isEmpty;
    protected getWorkInfoById mModel;

    protected addCryptedBlocks(Object bindingComponent, View root, LinearLayout mEmptyContainer, TextView mEmptyText, View line, UIEventOnFragmentResultOnNfcFlowResult notificationRecyclerView, ProgressBar notificationsProgressBar, outOfQuotaPolicyToInt swipeRefreshLayout, Toolbar mToolbar) {
        super(bindingComponent, root, 0);
        this.mEmptyContainer = mEmptyContainer;
        this.mEmptyText = mEmptyText;
        this.line = line;
        this.notificationRecyclerView = notificationRecyclerView;
        this.notificationsProgressBar = notificationsProgressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.mToolbar = mToolbar;
    }

    /**
     * This class never writes isEmpty or mModel, so they stay false and null until a subclass's
     * setter stores a value.
     */
    public abstract void setEmpty(boolean empty);
    public abstract void setModel(getWorkInfoById model);
}
