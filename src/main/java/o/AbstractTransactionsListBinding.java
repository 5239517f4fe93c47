/*
 * Holds the app bar, item list, summary placeholder, toolbar and toolbar title of a transactions
 * list. It also declares setters for a placeholder flag, a list header and a label, which a
 * subclass implements.
 */
package o;

import android.view.View;

public abstract class AbstractTransactionsListBinding extends BaseDataBinding {
    public final AppBarView appbar;
    public final ItemListView loadingView;
    public final SummaryView loadingPlaceholder;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final View toolbarTitle;
    /**
     * showPlaceholder is a boxed Boolean, so besides true and false it can be null, which is its
     * value before the setter runs.
     */
    protected Boolean showPlaceholder;
    protected ListHeader header;
    protected String label;

    protected AbstractTransactionsListBinding(Object bindingComponent, View root, AppBarView appbar, ItemListView loadingView, SummaryView loadingPlaceholder, androidx.appcompat.widget.Toolbar toolbar, View toolbarTitle) {
        super(bindingComponent, root, 0);
        this.appbar = appbar;
        this.loadingView = loadingView;
        this.loadingPlaceholder = loadingPlaceholder;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setShowPlaceholder(Boolean showPlaceholder);
    public abstract void setHeader(ListHeader header);
    public abstract void setLabel(String label);
}
