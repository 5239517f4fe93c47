package o;

import android.util.SparseIntArray;
import android.view.View;

public final class OfferDetailsBindingImpl
extends OfferDetailsBinding {
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags = -1L;
    private final OfferContainer rootLayout;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(ro.fenbeto.pay.R.id.startMargin, 1);
        idIndexMap.put(ro.fenbeto.pay.R.id.endMargin, 2);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerCard, 3);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerSum, 4);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerPayment, 5);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerBenefits, 6);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerHowItWorks, 7);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerCosts, 8);
    }

    public OfferDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, OfferDetailsBindingImpl.mapBindings(bindingComponent, view, 9, null, idIndexMap));
    }

    private OfferDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MarginView)bindings[2], (View)bindings[6], (View)bindings[3], (View)bindings[8], (View)bindings[7], (View)bindings[5], (View)bindings[4], (MarginView)bindings[1]);
        this.rootLayout = (OfferContainer)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void unbind() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
