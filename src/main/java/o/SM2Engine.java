/*
 * Concrete data binding for a layout with a filter view, an empty-state text view, a swipe-refresh
 * area and an offers list. The setFilter and setHasOffers setters each store the value, set a
 * dirty bit, notify property observers and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and updates only the views whose bits are set. The
 * constructor calls invalidateAll, so the first pass fills every view.
 */
package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ro.fenbeto.pay.R;

public final class SM2Engine extends notEncrypted {

    /**
     * Maps two layout ids with no binding expressions to slots 3 and 4 of the five-slot array from
     * mapBindings, so the constructor can hand those views to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout root;
    // Bit 1: filter, bit 4: hasOffers, bit 8: full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.offersListRV, 4);
    }

    public SM2Engine(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 holds the root FrameLayout and slots 1 and 2 hold a Button and a TextView; slots 3
     * and 4 are the views located through sViewsWithIds.
     */
    private SM2Engine(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (UIEventOnFragmentResultOnNfcFlowResult)bindings[4], (outOfQuotaPolicyToInt)bindings[3]
        );
        this.filterView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Marks everything pending, so hasPendingBindings is true and the first executeBindings
        // sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every update in
            // executeBindings, where each of the masks 9, 12 and 8 includes it.
            dirtyFlags = (long)8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFilter(String filter){
        this.filter = filter;
        synchronized (this) {
            dirtyFlags |= (long)1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setHasOffers(boolean hasOffers) {
        this.hasOffers = hasOffers;
        synchronized (this) {
            dirtyFlags |= (long)4;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
           // Copy-and-clear under the lock: a setter that runs after this point sets its bit again
           // and requests another pass, so its value is not lost.
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0;
        }
        String filter = this.filter;

            boolean hasOffers = this.hasOffers;

        boolean filterHintEmpty = false;

        String filterHintStringOfferslistFragmentFilterHint = null;

        // Mask 9 covers a filter change or a full rebind; the filter's emptiness is computed once
        // here and reused for the text below.
        if ((dirtyFlags & 9) != 0) {
            filterHintEmpty = TextUtils.isEmpty(filter);
            if ((dirtyFlags & 9) != 0) {
                if(filterHintEmpty) {
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
        }

        int offersFragmentVisibilityGone = 0;
        // Mask 12 covers a hasOffers change or a full rebind; hasOffers true makes the filter view
        // VISIBLE and false makes it GONE.
        if ((dirtyFlags & 12) != 0) {
            if((dirtyFlags & 12) != 0) {
                if(hasOffers) {
                    dirtyFlags |= (long) 32;
                }
                else {
                    dirtyFlags |= (long) 16;
                }
            }
            if(hasOffers) {
                offersFragmentVisibilityGone = View.VISIBLE;
            }
            else {
                offersFragmentVisibilityGone = View.GONE;
            }
        }
        // Example: setFilter("") leaves flags at 1, so isEmpty is true and the view shows the
        // card_details_filter string, while its visibility is untouched because 1 & 12 is 0;
        // setFilter("abc") shows abc.
        if ((dirtyFlags & 9) != 0) {
            if(filterHintEmpty) {
                filterHintStringOfferslistFragmentFilterHint = filterView.getResources().getString(R.string.card_details_filter);
            }
            else {
                filterHintStringOfferslistFragmentFilterHint = filter;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.filterView, filterHintStringOfferslistFragmentFilterHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
           this.filterView.setVisibility(offersFragmentVisibilityGone);
        }
        // The empty-state text depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            TextView textView = emptyView;
            String text = emptyView.getResources().getString(
                    R.string.offer_empty);
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    /**
     * Returning false means no observed field change ever triggers a rebind; updates arrive only
     * through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
