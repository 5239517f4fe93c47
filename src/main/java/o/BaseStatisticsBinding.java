/*
 * Exposes the views of a data-bound statistics layout as public final fields. It also declares six
 * layout variables as protected fields, each paired with an abstract setter of matching name and
 * type. Subclasses supply those setters and onClickCallback, while the constructor fills only the
 * view fields.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseStatisticsBinding extends BaseDataBinding {
    public final AppBarLayout detailsContainer;
    public final TextView listHeaderText;
    public final TextView noTransactionsText;
    public final StatisticsHeaderView detailsHeader;
    public final StatisticsListView transactionsContent;
    public final RefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView summaryText;
    /**
     * The reference variables start as null and the two boolean ones as false, because the
     * constructor never sets them; they stay that way until a subclass assigns them.
     */
    protected StatisticsFragment.Listener listener;
    protected StatisticsSelection selection;
    protected String summary;
    protected boolean detailsHidden;
    protected boolean hasTransactions;
    protected String title;

    /**
     * The root view and binding component go to BaseDataBinding with a fixed 0.
     */
    protected BaseStatisticsBinding(Object bindingComponent, View root, AppBarLayout detailsContainer, TextView listHeaderText, TextView noTransactionsText, StatisticsHeaderView detailsHeader, StatisticsListView transactionsContent, RefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView summaryText) {
        super(bindingComponent, root, 0);
        this.detailsContainer = detailsContainer;
        this.listHeaderText = listHeaderText;
        this.noTransactionsText = noTransactionsText;
        this.detailsHeader = detailsHeader;
        this.transactionsContent = transactionsContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
    }

    public abstract void setListener(final StatisticsFragment.Listener listener);
    public abstract void setSelection(final StatisticsSelection selection);
    public abstract void setSummary(final String summary);
    public abstract void setDetailsHidden(final boolean detailsHidden);
    public abstract void setHasTransactions(final boolean hasTransactions);
    public abstract void setTitle(final String title);
    /**
     * Takes a plain int, so the subclass decides what each value means.
     */
    public abstract void onClickCallback(final int i);
}
