/*
 * Binds a SubscriptionItem onto a subscription card: its icon, free-bills text, elevation and
 * background. setSubscription stores the item and sets bit 1 under the lock.
 * ActivityViewModelLazyKtviewModels2, called at the end of the constructor, sets bit 2 for a full
 * refresh. write() takes and clears the bits. If either bit is present (mask 3), it recomputes
 * every bound value and applies all four together.
 */
package o;

import shared.DrawableLoader;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SubscriptionBinding extends SubscriptionItemBinding {
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 marks a new subscription and bit 2 a full refresh.
     */
    private long dirtyFlags;
    /**
     * Text view at slot 3 that the superclass does not hold. It receives the free-bills text.
     */
    private final TextView mboundView3;

    static {
        // The constructor reads eight slots from the array adH_ returns. These entries map the top
        // view, the title, the expansion view and TextView1 to slots 4 to 7.
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.topView, 4);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.titleTv, 5);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.expansionView, 6);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.TextView1, 7);
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public SubscriptionBinding(getWorkInfosByTag bindingComponent, View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private SubscriptionBinding(getWorkInfosByTag bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[7], (CardContainerView) objArr[0], (LinearLayout) objArr[1], (androidx.constraintlayout.widget.ConstraintLayout) objArr[6], (ImageView) objArr[2], (TextView) objArr[5], (androidx.constraintlayout.widget.ConstraintLayout) objArr[4]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void setSubscription(SubscriptionItem subscriptionItem) {
        this.mSubscription = subscriptionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(544);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void write() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscriptionItem subscriptionItem = this.mSubscription;
        Drawable drawable = null;
        String str = null;
        String str2 = null;
        float dimension = 0.0f;
        if ((j & 3) != 0) {
            int i = 0;
            boolean z = false;
            // A null subscription falls back to no icon URL, zero free bills and not highlighted.
            // The text is then formatted with 0 and the default elevation applies.
            if (subscriptionItem != null) {
                str = subscriptionItem.getIconUrl();
                i = subscriptionItem.getFreeBillsCount();
                z = subscriptionItem.isHighlighted();
            }
            if ((j & 3) != 0) {
                j = z ? j | 40 : j | 20;
            }
            // The free-bills count fills the string resource. For example, a count of 3 passes
            // Integer 3 as the only format argument.
            str2 = String.format(this.mboundView3.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_pay_bills_free), Integer.valueOf(i));
            // a highlighted subscription gets a shadow background instead of card elevation
            if (z) {
                drawable = DrawableLoader.loadDrawable(this.contentLayout.getContext(), ro.fenbeto.pay.R.drawable.bg_ab_yellow_shadow);
                dimension = this.cardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_no_elevation);
            } else {
                // For items that are not highlighted, the drawable stays null and is still passed
                // to adT_.
                dimension = this.cardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation);
            }
        }
        if ((j & 3) != 0) {
            // All four updates share mask 3, so any change rebinds the whole card.
            this.cardView.setCardElevation(dimension);
            WorkQuery.adT_(this.contentLayout, drawable);
            ImageBindingAdapters.loadImageIntoView(this.iconImageView, str, DrawableLoader.loadDrawable(this.iconImageView.getContext(), ro.fenbeto.pay.R.drawable.ic_abonament_premium), false, true, false, null);
            dependencies.adR_(this.mboundView3, str2);
        }
    }
}
