/*
 * Binds a BillModel to a bill details layout. The constructor pulls nine views out of the root by
 * index, clears their tags and marks everything dirty; setBill stores the model, sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the dirty bits under the lock, then
 * passes address, formatted amount, currency and provider to the four text views. Bit 1 of
 * dirtyFlags means the bill changed, and bit 2 means invalidate all.
 */
package o;

import shared.AmountFormatter;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.BillModel;

public final class BillDetailsBinding extends AuthenticatedSafe {
    /**
     * Gives the layout ids of views without a binding tag their slots, 5 to 8, in the bindings
     * array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        VIEW_IDS.put(ro.fenbeto.pay.R.id.startMargin, 5);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.endMargin, 6);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.endGuideline, 7);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.showBillDetails, 8);
    }

    public BillDetailsBinding(BindingComponent bindingComponent, View root) {
        // Nine is the length of the bindings array, whose slots 0 to 8 the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private BillDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (GuideView) bindings[7], (GuideView) bindings[6], (ContainerLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[8], (GuideView) bindings[5]);
        addressText.setTag(null);
        amountText.setTag(null);
        currencyText.setTag(null);
        container.setTag(null);
        providerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, since bit 2 alone already refreshes every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBill(BillModel bill) {
        this.bill = bill;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        BillModel bill = this.bill;
        // Masks both bits: a setBill alone leaves flags at 1, so changed is 1 and all four views
        // refresh.
        long changed = flags & 3;
        String amount;
        String provider;
        String address;
        String currency;
        if (changed != 0) {
            BigDecimal amountDue;
            if (bill != null) {
                address = bill.getAddress();
                amountDue = bill.getAmountDue();
                currency = bill.getCurrency();
                provider = bill.getProvider();
            } else {
                amountDue = null;
                provider = null;
                address = null;
                currency = null;
            }
            amount = AmountFormatter.format(amountDue);
        } else {
            amount = null;
            provider = null;
            address = null;
            currency = null;
        }
        if (changed != 0) {
            TextBindings.setTextIfChanged(addressText, address);
            TextBindings.setTextIfChanged(amountText, amount);
            TextBindings.setTextIfChanged(currencyText, currency);
            TextBindings.setTextIfChanged(providerText, provider);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
