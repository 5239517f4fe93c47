package o;

import app.PaymentCardView;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the card-details screen. Bits in mDirtyFlags are 0x1 for cardName, 0x2 for card and 0x4
 * for a full refresh.
 */
public final class PaymentCardDetailsBinding extends BaseCardDetailsBinding {

    /**
     * These views are found by id rather than by tag. Each number is that view's slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.backgroundWaves, 6);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.titleTv, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final TextView subtitleText;
    private long mDirtyFlags;

    public PaymentCardDetailsBinding(BindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PaymentCardDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (PaymentCardView) bindings[3]
                , (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[7], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Every bit is set until invalidateAll, just below, narrows the mask to 0x4.
        mDirtyFlags = -1L;

        this.cardView.setTag(null);
        this.googlePayIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.settingsIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every check in executeBindings includes 0x4, so this alone rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setCardName(java.lang.String cardName) {
        this.cardName = cardName;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings clears with, so the change
            // lands in the current snapshot or forces another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCard(com.insidesecure.hce.MatrixHCECard card) {
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together means setters that race with this pass leave their
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String cardName = this.cardName;
        com.insidesecure.hce.MatrixHCECard card = this.card;

        // 0x5 is the cardName bit plus the full-refresh bit. After invalidateAll the subtitle is
        // formatted even if cardName was never set.
        long cardNameDirty = 0x5L & dirtyFlags;
        java.lang.String subtitle = cardNameDirty != 0L
                ? String.format(this.subtitleText.getResources().getString(ro.fenbeto.pay.R.string.card_successfully_added_to_g_pay_subtitle), cardName)
                : null;

        // The fixed icons, the view type and the toolbar title are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            PaymentCardBindings.setViewType(this.cardView, PhotoCaptureVariantOptions.ADDED_TO_G_PAY);

            ImageBindings.setImageDrawable(this.googlePayIcon, DrawableLoader.getDrawable(this.googlePayIcon.getContext(), ro.fenbeto.pay.R.drawable.ic_google_pay), null);

            ImageBindings.setImageDrawable(this.settingsIcon, DrawableLoader.getDrawable(this.settingsIcon.getContext(), ro.fenbeto.pay.R.drawable.ic_settings), null);
            this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.card_details_toolbar));
        }

        // 0x6 is the card bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {
            PaymentCardBindings.setCard(this.cardView, card);
        }

        if (cardNameDirty != 0) {
            TextBindings.setTextIfChanged(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
