/*
 * Concrete data binding that forwards one OfferModel to an L1 view. setOffer stores the model,
 * sets bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings passes the offer on when either bit is set, and sets showFullDate to false only
 * on a full rebind.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ro.fenbeto.commons.model.OfferModel;

public final class SM2EngineMode extends OfferBinding {

    private final verifyWellFormed root;
    /**
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public SM2EngineMode(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SM2EngineMode(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (L1) bindings[1]
        );
        this.root = (verifyWellFormed) bindings[0];
        this.root.setTag(null);
        this.offerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public void setOffer(OfferModel item) {
        this.offer = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0;
        }
        OfferModel item = offer;
        if ((dirtyFlags & 0x3L) != 0) {
            this.offerView.setOffer(item);
        }
        // Example: a setOffer after the first pass leaves flags at 0x1, so 0x1 & 0x3 passes the
        // offer on, while 0x1 & 0x2 is 0 and showFullDate keeps its earlier false.
        if ((dirtyFlags & 0x2L) != 0) {
            this.offerView.setShowFullDate(false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
