/*
 * Holds the views of the card verification screen in final fields for subclasses to read, and
 * declares the two variables a subclass binds: the HCE card and the loading flag. The constructor
 * stores each view it is given; setCard and setIsLoading are abstract, so the concrete binding
 * decides how a new card or loading value reaches those views.
 */
package domain;

import o.BaseDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityCardVerificationBindingBase extends BaseDataBinding {
    public final Button mButtonPrimary;
    public final LinearLayout buttonContainer;
    public final HceCardView mViewModel;
    public final ShadowScrollView cardVerificationScrollview;
    public final androidx.appcompat.widget.AppCompatImageView logo;
    public final StateView mScrollView;
    public final ProgressBar mProgressBar;
    public final Button mButtonSecondary;
    public final AppTextView subtitle;
    public final AppTextView title;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatImageView verifiedBy;
    public final ConstraintLayout mErrorView;
    /**
     * Protected so the subclass that implements setCard and setIsLoading can keep the last values
     * here. This class never assigns mCard or isLoading, so both start null.
     */
    protected com.insidesecure.hce.MatrixHCECard mCard;
    protected Boolean isLoading;

    protected ActivityCardVerificationBindingBase(Object bindingComponent, View root, Button mButtonPrimary, LinearLayout buttonContainer, HceCardView mViewModel, ShadowScrollView cardVerificationScrollview, androidx.appcompat.widget.AppCompatImageView logo, StateView mScrollView, ProgressBar mProgressBar, Button mButtonSecondary, AppTextView subtitle, AppTextView title, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatImageView verifiedBy, ConstraintLayout mErrorView) {
        // Hands the binding component and root to BaseDataBinding with 0 as the third argument.
        // Each view parameter then goes into the field of the same name, with no null check.
        super(bindingComponent, root, 0);
        this.mButtonPrimary = mButtonPrimary;
        this.buttonContainer = buttonContainer;
        this.mViewModel = mViewModel;
        this.cardVerificationScrollview = cardVerificationScrollview;
        this.logo = logo;
        this.mScrollView = mScrollView;
        this.mProgressBar = mProgressBar;
        this.mButtonSecondary = mButtonSecondary;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.verifiedBy = verifiedBy;
        this.mErrorView = mErrorView;
    }

    public abstract void setCard(com.insidesecure.hce.MatrixHCECard Card);
    public abstract void setIsLoading(Boolean isLoading);
}
