/*
 * Holds the views of one subscription row, passed in once through the constructor, and the
 * SubscriptionItem the row shows, which subclasses set through setSubscription.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SubscriptionItemBinding extends BaseDataBinding {
    public final TextView TextView1;
    public final CardContainerView cardView;
    public final LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout expansionView;
    public final ImageView iconImageView;
    public final TextView titleTv;
    public final androidx.constraintlayout.widget.ConstraintLayout topView;
    /**
     * Starts null; this class never assigns it, leaving that to subclasses.
     */
    protected SubscriptionItem mSubscription;

    protected SubscriptionItemBinding(Object bindingComponent, View root, TextView TextView1, CardContainerView cardView, LinearLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout expansionView, ImageView iconImageView, TextView titleTv, androidx.constraintlayout.widget.ConstraintLayout topView) {
        super(bindingComponent, root, 0);
        this.TextView1 = TextView1;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.expansionView = expansionView;
        this.iconImageView = iconImageView;
        this.titleTv = titleTv;
        this.topView = topView;
    }

    /**
     * Each subclass decides how the row's views take the item's values; nothing here checks for
     * null.
     */
    public abstract void setSubscription(SubscriptionItem subscriptionItem);
}
