package common;

import o.BaseDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ReferralBannerBinding extends BaseDataBinding {
    public final ImageView referralImage;
    public final TextView referralCodeText;
    public final NestedBinding referralCodeText;
    protected Boolean hasCards;
    protected String referralCode;

    protected ReferralBannerBinding(Object bindingComponent, View root, ImageView referralImage, TextView referralCodeText, NestedBinding referralCodeText) {
        super(bindingComponent, root, 0);
        this.referralImage = referralImage;
        this.referralCodeText = referralCodeText;
        this.referralCodeText = referralCodeText;
    }

    public abstract void setHasCards(Boolean hasCards);
    public abstract void setReferralCode(String code);
}
