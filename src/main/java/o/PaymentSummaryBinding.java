/*
 * Pushes an amount string, an HTML summary and an enabled flag into the views of a payment summary
 * card. Each setter stores its value, sets one dirty bit, sends a property-change notice and asks
 * for a rebind. executeBindings later takes and clears the bits under the object lock and updates
 * only the views tied to those bits. invalidateAll sets the full-rebind bit, which also covers the
 * empty-state text that no setter touches.
 */
package o;

import app.TextBindingAdapter;
import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import ro.fenbeto.pay.R;

/**
 * Binds the amount, the HTML summary and the enabled state to the views of the payment summary card.
 */
public final class PaymentSummaryBinding extends PaymentSummaryBindingBase {
    /**
     * Maps the view ids totalAmountTv and payCardTv to binding slots 6 and 7.
     */
    private static final SparseIntArray viewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout payCardLayout;
    private final SummaryCardView payCardView;
    private final TextView emptyStateTextView;
    private final androidx.constraintlayout.widget.ConstraintLayout totalAmountLayout;
    private final TextView summaryTextView;
    // Flag bits: 1 amount, 4 summary HTML, 8 enabled state, 16 full rebind.
    private long dirtyFlags;

    public PaymentSummaryBinding(BindingComponent key, View root) {
        // Asks mapBindings for 8 view slots and passes the id map that assigns slots 6 and 7.
        this(key, root, PaymentSummaryBindingBase.mapBindings(key, root, 8, null, PaymentSummaryBinding.viewsWithIds));
    }

    private PaymentSummaryBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets slot 3, slot 7 (the payCardTv id) as the SummaryCardView and slot 6
        // (the totalAmountTv id) as a TextView; the other slots are kept in this class.
        super(bindingComponent, root, (TextView) bindings[3], (SummaryCardView) bindings[7], (TextView) bindings[6]);
        // With every bit set, hasPendingBindings reports true until invalidateAll narrows the
        // flags to the full-rebind bit.
        dirtyFlags = -1L;
        amountTextView.setTag(null);
        payCardView = (SummaryCardView) bindings[0];
        payCardView.setTag(null);
        totalAmountLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        totalAmountLayout.setTag(null);
        summaryTextView = (TextView) bindings[2];
        summaryTextView.setTag(null);
        payCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        payCardLayout.setTag(null);
        emptyStateTextView = (TextView) bindings[5];
        emptyStateTextView.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them: bit 16 alone passes all three
            // masks in executeBindings, so any pending single bits are covered.
            dirtyFlags = 16L;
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
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    @Override
    public void setSummaryHtml(String summaryHtml) {
        this.summaryHtml = summaryHtml;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(513);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        Spanned spannedSummary;
        boolean disabled;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit again for the next pass, so its change is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String amount = this.amount;
        String summaryHtml = this.summaryHtml;
        boolean enabled = this.enabled;
        // Each mask joins one property bit with 16: 20 is 4|16, 24 is 8|16 and 17 is 1|16. For
        // example, after only setEnabled the flags are 8, so 8&24 is nonzero and the layouts
        // change, while 8&20 and 8&17 are zero and both texts stay as they are.
        if ((flags & 20L) != 0) {
            spannedSummary = Html.fromHtml(summaryHtml);
        } else {
            spannedSummary = null;
        }
        if ((flags & 24) != 0) {
            disabled = !enabled;
        } else {
            disabled = false;
        }
        if ((flags & 17) != 0) {
            TextBindingAdapter.setTextIfChanged(amountTextView, amount);
        }
        if ((flags & 24) != 0) {
            // The two layouts always get opposite values: the total layout follows disabled and
            // the pay card layout follows enabled.
            ViewBindingAdapters.setVisible(totalAmountLayout, disabled);
            ViewBindingAdapters.setVisible(payCardLayout, enabled);
        }
        if ((flags & 20) != 0) {
            TextBindingAdapter.setTextIfChanged(summaryTextView, spannedSummary);
        }
        // The empty-state string is a fixed resource, so it is written only on a full rebind.
        if ((flags & 16) != 0) {
            TextBindingAdapter.setTextIfChanged(emptyStateTextView, emptyStateTextView.getResources().getString(R.string.pago_summary_card_empty_state_content));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false for every field id, so no field change sets a dirty bit here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.totalAmountTv, 6);
        viewsWithIds.put(R.id.payCardTv, 7);
    }
}
