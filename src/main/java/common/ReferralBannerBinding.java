/*
 * Holds the views of a referral banner layout (the image, the referral code text and a nested
 * binding) and declares setters through which a subclass binds the hasCards flag and the referral
 * code.
 */
package common;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ReferralBannerBinding extends BaseDataBinding {
    public final ImageView referralImage;
    public final TextView referralCodeText;
    public final NestedBinding referralCodeBinding;
    /**
     * Nothing in this class assigns these, so they stay null until a subclass sets them.
     */
    protected Boolean hasCards;
    protected String referralCode;

    protected ReferralBannerBinding(Object bindingComponent, View root, ImageView referralImage, TextView referralCodeText, NestedBinding referralCodeBinding) {
        super(bindingComponent, root, 0);
        this.referralImage = referralImage;
        this.referralCodeText = referralCodeText;
        this.referralCodeBinding = referralCodeBinding;
    }

    public abstract void setHasCards(Boolean hasCards);
    public abstract void setReferralCode(String code);
}
