/*
 * Binds a card details layout whose views are looked up by id into an 8-slot array, with slot 0 as
 * the root. The title, subtitle and detail setters store the string, set bits 1, 2 and 4 in
 * dirtyFlags, notify listeners and request a rebind. executeBindings only zeroes the mask and
 * writes none of these values to views. Bit 1 is shared by setTitle and invalidateAll.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;

public final class CardDetailsBindingImpl extends CardDetailsBinding {
    /**
     * Seven ids map to slots 1 to 7, which the constructor passes to the superclass in its own
     * order; for example, slot 3, the header, goes in as an ImageView.
     */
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
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CardDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[5], (ImageView) views[3], (ImageView) views[6], (TextView) views[4], (TextView) views[7], (Guideline) views[2], (Guideline) views[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.BaseBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, so a full invalidation leaves the same mask as a title change.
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
        // Clearing the mask makes hasPendingBindings report false until a setter runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // app.BaseBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered here.
        return false;
    }

    private static final SparseIntArray sViewsWithIds2;

    static {
        sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.startMargin, 4);
        sViewsWithIds2.put(R.id.endMargin, 5);
        sViewsWithIds2.put(R.id.cardView, 6);
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setDetail(String str) {
        this.detail = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }
}
