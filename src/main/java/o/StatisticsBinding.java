/*
 * Data-binding class for the statistics screen. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies its property id and requests a rebind; executeBindings later applies only
 * the view updates whose bits are set. Bit 0x40, set by invalidateAll, stands for a full rebind
 * and is in every mask, so the first pass after construction sets all views. Clicks on the list
 * header and chart icon return through two ClickCallback objects to onClickCallback, which
 * forwards them to the listener. dirtyFlags is only read and written under the object's lock.
 */
package o;

import shared.BindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class StatisticsBinding extends BaseStatisticsBinding implements ClickCallback.Listener {
    /**
     * Maps the swipeRefreshLayout view id to slot 10 of the bindings array, which the private
     * constructor casts to RefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One bit per bindable value, 0x1 to 0x20, plus 0x40 for a full rebind; it starts at -1, all
     * bits set, until the constructor's invalidateAll resets it to 0x40.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final View.OnClickListener mCallback400;
    private final View.OnClickListener mCallback88;
    private final ImageView summaryIcon;
    private final ImageView chartIcon;

    static {
        StatisticsBinding.sViewsWithIds.put(ro.fenbeto.pay.R.id.swipeRefreshLayout, 10);
    }
    
    public StatisticsBinding(final BindingComponent bindingComponent, final View view) {
        // Requests 11 slots, indexes 0 to 10, matching the highest slot the private constructor
        // reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, StatisticsBinding.sViewsWithIds));
    }
    
    private StatisticsBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is the root layout and slot 10 the refresh layout; slots 2 and 8 are the two
        // icons this class keeps for itself.
        super(bindingComponent, view, (AppBarLayout)array[4], (TextView)array[7], (TextView)array[6], (StatisticsHeaderView)array[5], (StatisticsListView)array[9], (RefreshLayout)array[10], (Toolbar)array[1], (TextView)array[3]);
        this.detailsHeader.setTag(null);
        this.listHeaderText.setTag(null);
        (this.contentLayout = (LinearLayout)array[0]).setTag(null);
        (this.summaryIcon = (ImageView)array[2]).setTag(null);
        (this.chartIcon = (ImageView)array[8]).setTag(null);
        this.noTransactionsText.setTag(null);
        this.transactionsContent.setTag(null);
        this.detailsContainer.setTag(null);
        this.toolbar.setTag(null);
        this.summaryText.setTag(null);
        this.setRootTag(view);
        // The ids 2 and 1 are what onClickCallback switches on; executeBindings puts callback 1 on
        // the list header and callback 2 on the chart icon.
        this.mCallback400 = new ClickCallback(this, 2);
        this.mCallback88 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings also wires the click listeners and
        // the fixed text that only the 0x40 branch sets.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x40 alone is enough, because every mask in
            // executeBindings includes it, so any pending single bits are covered.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setListener(final StatisticsFragment.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings; the callbacks read this.listener at
            // click time, so a new listener takes effect without a view update.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(457);
        super.requestRebind();
    }
    
    @Override
    public void setSelection(final StatisticsSelection selection) {
        this.selection = selection;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(442);
        super.requestRebind();
    }
    
    @Override
    public void setSummary(final String summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(434);
        super.requestRebind();
    }
    
    @Override
    public void setDetailsHidden(final boolean detailsHidden) {
        this.detailsHidden = detailsHidden;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(303);
        super.requestRebind();
    }
    
    @Override
    public void setHasTransactions(final boolean hasTransactions) {
        this.hasTransactions = hasTransactions;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(302);
        super.requestRebind();
    }
    
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(568);
        super.requestRebind();
    }
    
    @Override
    public final void onClickCallback(final int i) {
        // Both ids lead to the same onActionClicked call; with no listener set the click does
        // nothing.
        if (i == 1) {
            final StatisticsFragment.Listener listener = this.listener;
            if (listener != null) {
                listener.onActionClicked();
            }
        }
        else if (i == 2) {
            final StatisticsFragment.Listener listener = this.listener;
            if (listener != null) {
                listener.onActionClicked();
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final StatisticsFragment.Listener listener = this.listener;
        final StatisticsSelection selection = this.selection;
        final String summary = this.summary;
        final boolean detailsHidden = this.detailsHidden;
        final boolean hasTransactions = this.hasTransactions;
        final String title = this.title;
        String text = null;
        String[] array;
        // Selection group runs on bit 0x2 or 0x40. For example, after only setSelection the flags
        // are 0x2, so n2 is 0x2 while every other mask yields 0 and only this group runs.
        final long n2 = dirtyFlags & 0x42L;
        boolean b3;
        if (n2 != 0L) {
            b3 = selection != null;
            // With a null selection, the header and chart icon get false and the single element
            // given to FormatArgs.of is null; otherwise that element is selection.toString().
            array = FormatArgs.of(new String[]{selection != null ? selection.toString() : text});
        }
        else {
            array = null;
            b3 = false;
        }
        final long n3 = dirtyFlags & 0x44L;
        boolean b4;
        if (n3 != 0L) {
            // TextUtils.isEmpty treats null as empty, so the summary icon gets true only for a
            // non-empty summary.
            b4 = !TextUtils.isEmpty(summary);
        }
        else {
            b4 = false;
        }
        final long n4 = dirtyFlags & 0x48L;
        boolean b5;
        if (n4 != 0L) {
            // Both details views share this flag, which is true when detailsHidden is false.
            b5 = !detailsHidden;
        }
        else {
            b5 = false;
        }
        final long n5 = dirtyFlags & 0x50L;
        boolean b6;
        if (n5 != 0L) {
            // noTransactionsText and transactionsContent receive opposite flags, both taken from
            // hasTransactions.
            b6 = !hasTransactions;
        }
        else {
            b6 = false;
        }
        // The false defaults of b3 to b6 never reach a view, because each local is used only
        // inside a branch guarded by the same mask that computed it.
        if (n4 != 0L) {
            ViewBindingAdapters.setVisible(this.detailsHeader, b5);
            ViewBindingAdapters.setVisible(this.detailsContainer, b5);
        }
        // Steps that depend on no field run only on a full rebind: wiring both click callbacks and
        // setting the fixed no-transactions text.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.listHeaderText.setOnClickListener(this.mCallback88);
            this.chartIcon.setOnClickListener(this.mCallback400);
            TextBindings.setTextIfChanged(this.noTransactionsText, this.noTransactionsText.getResources().getString(ro.fenbeto.pay.R.string.pfm_no_transactions_found));
        }
        if (n2 != 0L) {
            ViewBindingAdapters.setVisible(this.listHeaderText, b3);
            // HtmlTextAdapters receives the header resource string together with the argument
            // array built from the selection.
            HtmlTextAdapters.setHtmlText(this.listHeaderText, this.listHeaderText.getResources().getString(ro.fenbeto.pay.R.string.pfm_statistics_list_header), array);
            ViewBindingAdapters.setVisible(this.chartIcon, b3);
        }
        if (n3 != 0L) {
            ViewBindingAdapters.setVisible(this.summaryIcon, b4);
            TextBindings.setTextIfChanged(this.summaryText, summary);
        }
        if (n5 != 0L) {
            ViewBindingAdapters.setVisible(this.noTransactionsText, b6);
            ViewBindingAdapters.setVisible(this.transactionsContent, hasTransactions);
        }
        // The title updates on setTitle or a full rebind; flags 0x21, after setListener and
        // setTitle, mask to 0x20, so the toolbar updates.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.toolbar.setTitle(title);
        }
    }
}
