/*
 * Concrete binding for the card options menu that pulls nine views out of the root and fills eight
 * menu texts from string resources. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and writes the texts only
 * when bit 1 was set.
 */
package app;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class CardOptionsMenuBindingImpl extends CardOptionsMenuBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    public CardOptionsMenuBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private CardOptionsMenuBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 of the mapped array is the root layout, and the menu texts come from indices 1
        // to 8 but not in field order. For example, index 6 is the block-card text and index 1 is
        // the card-details text.
        super(bindingComponent, root, (TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        this.blockCardText.setTag(null);
        this.rootLayout.setTag(null);
        this.showCardDetailsText.setTag(null);
        this.showCardSettingsText.setTag(null);
        this.changeMireLixText.setTag(null);
        this.enroll3dsText.setTag(null);
        this.offersText.setTag(null);
        this.orderCardsText.setTag(null);
        this.shareIbanText.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings call fills every menu text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Returns false because no observable field is bound, so texts change only after an
        // explicit invalidation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. Trace: after
            // invalidateAll the snapshot is 1 and dirtyFlags drops to 0, then the texts are
            // written and hasPendingBindings turns false.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags2 & 1L) != 0L) {
            TextBindingAdapter.setTextIfChanged(this.blockCardText, this.blockCardText.getResources().getString(ro.fenbeto.pay.R.string.block_card));
            TextBindingAdapter.setTextIfChanged(this.showCardDetailsText, this.showCardDetailsText.getResources().getString(ro.fenbeto.pay.R.string.show_card_details));
            TextBindingAdapter.setTextIfChanged(this.showCardSettingsText, this.showCardSettingsText.getResources().getString(ro.fenbeto.pay.R.string.show_card_settings));
            TextBindingAdapter.setTextIfChanged(this.changeMireLixText, this.changeMireLixText.getResources().getString(ro.fenbeto.pay.R.string.change_card_limits));
            TextBindingAdapter.setTextIfChanged(this.enroll3dsText, this.enroll3dsText.getResources().getString(ro.fenbeto.pay.R.string.enroll3DS));
            TextBindingAdapter.setTextIfChanged(this.offersText, this.offersText.getResources().getString(ro.fenbeto.pay.R.string.offers));
            TextBindingAdapter.setTextIfChanged(this.orderCardsText, this.orderCardsText.getResources().getString(ro.fenbeto.pay.R.string.order_cards_bottom_sheet_menu));
            TextBindingAdapter.setTextIfChanged(this.shareIbanText, this.shareIbanText.getResources().getString(ro.fenbeto.pay.R.string.share_iban));
        }
    }
}
