/*
 * Holds the views of one offer row and declares the four values that a concrete subclass binds
 * into them. These are an offer model, a rates string, and the selected and favorite flags.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ro.fenbeto.commons.model.OfferModel;

public abstract class OfferItemBinding extends BaseDataBinding {
    public final TextView distanceTextView;
    public final LinearLayout expiryDateContainer;
    public final ImageView favoriteImageView;
    public final ImageView offerImageView;
    public final ImageView prizeImageView;
    public final TextView offerSubTitle;
    public final TextView nameTextView;
    public final RelativeLayout rootLayout;
    /**
     * This class never assigns these protected fields; only subclasses can fill them.
     */
    protected OfferModel mOffer;
    protected String mRates;
    protected boolean mSelected;
    protected boolean mFavorite;

    /**
     * Each view reference goes into a public final field, so callers can reach the row's views
     * directly right after construction. The binding component, root and 0 go to BaseDataBinding.
     */
    protected OfferItemBinding(Object bindingComponent, View root, TextView distanceTextView, LinearLayout expiryDateContainer, ImageView favoriteImageView, ImageView offerImageView, ImageView prizeImageView, TextView offerSubTitle, TextView nameTextView, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.distanceTextView = distanceTextView;
        this.expiryDateContainer = expiryDateContainer;
        this.favoriteImageView = favoriteImageView;
        this.offerImageView = offerImageView;
        this.prizeImageView = prizeImageView;
        this.offerSubTitle = offerSubTitle;
        this.nameTextView = nameTextView;
        this.rootLayout = rootLayout;
    }

    /**
     * All four setters are abstract, so each subclass decides how a value reaches the views.
     */
    public abstract void setOffer(OfferModel offerModel);
    public abstract void setRates(String str);
    public abstract void setSelected(boolean z);
    public abstract void setFavorite(boolean z);
}
