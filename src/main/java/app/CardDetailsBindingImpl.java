package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

/**
 * Binding for the card details layout, which has no variables. Dirty bit 1 stands only for a full
 * rebind.
 */
public final class CardDetailsBindingImpl extends CardDetailsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.startMarginCardDescription, 1);
        sViewsWithIds.put(R.id.endMarginCardDescription, 2);
        sViewsWithIds.put(R.id.cardDetailsHeader, 3);
        sViewsWithIds.put(R.id.cardDetailsTitle, 4);
        sViewsWithIds.put(R.id.cardDetailsDescription, 5);
        sViewsWithIds.put(R.id.cardDetailsImage, 6);
        sViewsWithIds.put(R.id.cardHolderNameTextView, 7);
    }

    public CardDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // Eight view slots: the root is slot 0, and the seven id-mapped views fill slots 1 to 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CardDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[5], (ImageView) views[3], (ImageView) views[6], (TextView) views[4], (TextView) views[7], (Spacer) views[2], (Spacer) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.BaseBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // app.BaseBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.BaseBinding
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending state. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // app.BaseBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
