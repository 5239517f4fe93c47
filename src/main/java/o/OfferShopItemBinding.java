/*
 * Binds an offer shop row. It maps the inflated views, tracks pending changes in a bit mask, and
 * writes the model's address plus either its URL or its name into two TextViews. setModel and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * under a lock, reads the model, and updates the views only when bit 1 or bit 2 was set.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.commons.model.OfferShopModel;

public final class OfferShopItemBinding extends OfferShopBindingBase {

    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a model change and bit 2 marks everything invalid. Bits 4 and 8 exist only
     * inside executeBindings, where they choose between the name and the URL.
     */
    private long mDirtyFlags;
    private final TextView addressView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped view array is the map button, which the superclass receives as
        // imageView.
        sViewsWithIds.put(ro.fenbeto.pay.R.id.mapButton, 3);
    }

    public OfferShopItemBinding(BindingComponent component, View root) {
        // mapViews fills a 4-slot array: 0 is the container, 1 the name view, 2 the address view
        // and 3 the map button.
        this(component, root, mapViews(component, root, 4, null, sViewsWithIds));
    }

    private OfferShopItemBinding(BindingComponent component, View root, Object[] objArr) {
        super(component, root, (ImageView) objArr[3], (androidx.constraintlayout.widget.ConstraintLayout) objArr[0], (TextView) objArr[1]);
        // Starts with every bit set; invalidateAll below then replaces the mask with 2.
        this.mDirtyFlags = -1;
        this.addressView = (TextView) objArr[2];
        this.addressView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.nameView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, but bit 2 alone still passes the j & 3 test in
            // executeBindings, so the model is reread anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(OfferShopModel m) {
        this.model = m;
        synchronized (this) {
            // OR keeps any bit already pending, such as 2 from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String addr = null;
        String name = null;
        String url = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the lock means a setModel that arrives during binding sets a fresh
            // bit and causes another pass.
            this.mDirtyFlags = 0;
        }
        OfferShopModel offerShopModel = this.model;
        // Nonzero when the model changed or everything was invalidated: j=2 gives 2, j=1 gives 1,
        // and j=0 skips all reads.
        long j2 = j & 3;
        boolean online = false;
        if (j2 != 0) {
            if (offerShopModel != null) {
                addr = offerShopModel.getAddress();
                online = offerShopModel.getOnline();
            }
            if (j2 != 0) {
                if (online) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
        }

        // With a null model, online stays false and bit 4 is set, but name stays null.
        if ((j & 4) != 0 && offerShopModel != null) {
            name = offerShopModel.getName();
        }

        if ((j & 8) != 0 && offerShopModel != null) {
            url = offerShopModel.getUrl();
        }

        // Online shops show their URL, the others their name.
        long j3 = j & 3;
        if (j3 != 0) {
            if (!online) {
                url = name;
            }
        } else {
            url = null;
        }

        // Views are written only when a change was pending. With a null model, both texts are set
        // to null.
        if (j3 != 0) {
            TextBindings.setText(this.addressView, addr);
            TextBindings.setText(this.nameView, url);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
