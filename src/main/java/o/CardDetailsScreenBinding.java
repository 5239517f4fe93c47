/*
 * Binds the card details layout. It resolves the views from the inflated root into the base
 * class's fields and tracks three variables (loading, action visibility, handler) as bits in a
 * dirty mask. On executeBindings it applies only the view updates whose bits are set. Setters mark
 * their bit and request a rebind, while invalidateAll marks the full-rebind bit. Clicks on the
 * action view arrive through a ClickCallback and go to whichever handler is set when the click
 * happens.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

import ro.fenbeto.pay.R;

public final class CardDetailsScreenBinding extends CardDetailsBindingBase implements ClickCallback.Listener {
    /**
     * Maps untagged layout ids to slots 5 to 20. Slots 0 to 4 are the tagged views: content,
     * action, pager, progress and filter.
     */
    private static final SparseIntArray viewIds;
    /**
     * Bit 1 is loading, 2 is action visibility, 4 is the handler and 8 is a full rebind. It is
     * only touched under synchronized (this), so a setter's bit cannot slip in between
     * executeBindings reading the mask and clearing it.
     */
    private long dirtyFlags;
    private final ProgressBar progressBar;
    /**
     * Installed on the action view during a full rebind; its clicks come back through
     * onCallbackClick.
     */
    private final UIEventOnFragmentResultCountrySelectionFragmentResult callback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.background, 5);
        viewIds.put(R.id.cardDetailsToolbar, 6);
        viewIds.put(R.id.toolbarOverlay, 7);
        viewIds.put(R.id.coordinator, 8);
        viewIds.put(R.id.appbar, 9);
        viewIds.put(R.id.collapsing, 10);
        viewIds.put(R.id.waves, 11);
        viewIds.put(R.id.overlay, 12);
        viewIds.put(R.id.relativeLayoutTabs, 13);
        viewIds.put(R.id.tabs, 14);
        viewIds.put(R.id.overlay2, 15);
        viewIds.put(R.id.viewPager, 16);
        viewIds.put(R.id.overlay3, 17);
        viewIds.put(R.id.copyCardNumberButton, 18);
        viewIds.put(R.id.statisticsButton, 19);
        viewIds.put(R.id.toolbarShadow, 20);
    }

    @Override
    public final void onCallbackClick() {
        // The handler is read at click time, so a handler set later takes effect without a rebind;
        // with no handler the click is dropped.
        CardDetailsHandler handler = this.handler;
        if (handler != null) {
            handler.onActionClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 alone already makes executeBindings
            // apply every update.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so bits that setters raise during
            // this pass stay set for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loadingValue = this.loading;
        boolean actionVisibleValue = this.actionVisible;
        CardDetailsHandler handlerValue = this.handler;
        // Example: after only setLoading, dirty is 1. Then 1 & 10 is 0, 1 & 8 is 0 and 1 & 9 is 1,
        // so only the progress bar's visibility changes. Bit 4 matches no test, since the click
        // callback reads the handler itself.
        if ((dirty & 10) != 0) {
            ViewBindings.setVisible(this.actionView, actionVisibleValue);
        }
        // The listener, filter text and pager height depend on no variable, so they are applied
        // only on a full rebind.
        if ((dirty & 8) != 0) {
            ViewBindings.setOnClick(this.actionView, this.callback);
            TextBindings.setTextIfChanged(this.filterButton, this.filterButton.getResources().getString(R.string.card_details_filter));
            this.cardPager.setViewPagerHeight(this.cardPager.getResources().getDimension(R.dimen.view_payment_card_height));
        }
        if ((dirty & 9) != 0) {
            ViewBindings.setVisible(this.progressBar, loadingValue);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The field is written before the bit is raised, so the pass that this rebind schedules
        // reads the new value.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setActionVisible(boolean actionVisible) {
        this.actionVisible = actionVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    public void setHandler(CardDetailsHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 4 only keeps hasPendingBindings true until the next pass; executeBindings
            // applies nothing for it.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }

    public CardDetailsScreenBinding(BindingComponent component, View view) {
        // 21 slots: five tagged views plus the sixteen ids in viewIds.
        this(component, view, mapBindings(component, view, 21, null, viewIds));
    }

    private CardDetailsScreenBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, (AppBarLayout) views[9], (ImageView) views[5], (androidx.appcompat.widget.Toolbar) views[6], (ImageView) views[1], (CollapsingHeaderLayout) views[10], (androidx.coordinatorlayout.widget.CoordinatorLayout) views[8], (Button) views[18], (Button) views[4], (RelativeLayout) views[12], (RelativeLayout) views[15], (RelativeLayout) views[17], (RelativeLayout) views[13], (RelativeLayout) views[0], (Button) views[19], (CardTabLayout) views[14], (RelativeLayout) views[7], (View) views[20], (PaymentCardPagerView) views[2], (CardDetailsViewPager) views[16], (ImageView) views[11]);
        // All bits are set during construction; invalidateAll below replaces them with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        this.actionView.setTag(null);
        this.filterButton.setTag(null);
        // Slot 3 goes to this class's own field because the base constructor takes no progress
        // bar.
        ProgressBar progressBar = (ProgressBar) views[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.cardPager.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first full bind has a listener to install.
        this.callback = new ClickCallback(this);
        invalidateAll();
    }
}
