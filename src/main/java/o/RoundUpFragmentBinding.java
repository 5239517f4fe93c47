/*
 * Declares an abstract data-binding holder for a screen layout. It keeps final references to the
 * layout's views and protected fields for bound values such as texts, flags and amount options.
 * The constructor receives every view once and forwards the object and root view to BindingBase.
 * Concrete subclasses supply executePendingBindings and the setters that fill those fields; only
 * the selected flag has a getter here.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class RoundUpFragmentBinding extends BindingBase {
    /**
     * View references are final and assigned only in the constructor, so they stay fixed for the
     * life of the binding.
     */
    public final ActionCardView mActiveCard;
    public final ImageView mIcon;
    public final View mDivider;
    public final View mTopSpace;
    public final View mBottomSpace;
    public final ColorCardView mTextOne;
    public final OptionRowView mTextTen;
    public final OptionRowView mTextFive;
    public final LinearLayout mDetailsCard;
    public final Button mActionButton;
    public final LinearLayout mMultiplierGroup;
    public final LinearLayout mContainer;
    public final TextView mMessage;
    public final TextView mActiveDescription;
    public final ActionCardView mRoundUpCard;
    public final ProgressBar mProgress;
    public final androidx.appcompat.widget.Toolbar mToolbar;
    public final ImageView mRightIcon;
    public final OptionRowView mRoundUpSwitch;
    public final OptionRowView mEnableSwitch;
    public final ProgressBar mLoadingBar;
    /**
     * Bound values are protected and are not assigned here: the Boolean fields start as null and
     * mVisible as false until a subclass setter or other code assigns them.
     */
    protected String mDescription;
    protected String mStatusText;
    protected String mSubtitle;
    protected String mActiveTitle;
    protected Boolean mChecked;
    protected Boolean mSelected;
    protected Boolean mRoundUpEnabled;
    protected Boolean mEnabled;
    protected AmountOption mDefaultAmount;
    protected AmountOption mSelectedAmount;
    protected boolean mVisible;

    /**
     * Parameters arrive in a different order from the field declarations, so a caller must match
     * this signature position by position. Same-typed views, such as the OptionRowView rows or the
     * two ActionCardView cards, still compile when swapped but end up in the wrong fields.
     */
    protected RoundUpFragmentBinding(final Object o, final View view, final ImageView mIcon, final View mDivider, final View mTopSpace, final View mBottomSpace, final LinearLayout mContainer, final Button mActionButton, final ProgressBar mProgress, final ImageView mRightIcon, final TextView mMessage, final ActionCardView mActiveCard, final LinearLayout mMultiplierGroup, final TextView mActiveDescription, final ActionCardView mRoundUpCard, final androidx.appcompat.widget.Toolbar mToolbar, final LinearLayout mDetailsCard, final ProgressBar mLoadingBar, final OptionRowView mEnableSwitch, final OptionRowView mRoundUpSwitch, final ColorCardView mTextOne, final OptionRowView mTextFive, final OptionRowView mTextTen) {
        // Hands the object and root view to BindingBase with a third argument of 0 before any view
        // field is stored.
        super(o, view, 0);
        this.mIcon = mIcon;
        this.mDivider = mDivider;
        this.mTopSpace = mTopSpace;
        this.mBottomSpace = mBottomSpace;
        this.mContainer = mContainer;
        this.mActionButton = mActionButton;
        this.mProgress = mProgress;
        this.mRightIcon = mRightIcon;
        this.mMessage = mMessage;
        this.mActiveCard = mActiveCard;
        this.mMultiplierGroup = mMultiplierGroup;
        this.mActiveDescription = mActiveDescription;
        this.mRoundUpCard = mRoundUpCard;
        this.mToolbar = mToolbar;
        this.mDetailsCard = mDetailsCard;
        this.mLoadingBar = mLoadingBar;
        this.mEnableSwitch = mEnableSwitch;
        this.mRoundUpSwitch = mRoundUpSwitch;
        this.mTextOne = mTextOne;
        this.mTextFive = mTextFive;
        this.mTextTen = mTextTen;
    }

    /**
     * Left to subclasses, which decide how the stored values reach the views.
     */
    public abstract void executePendingBindings();

    public abstract void setDescription(final String description);

    public abstract void setActiveTitle(final String activeTitle);

    public abstract void setSubtitle(final String subtitle);

    public abstract void setStatusText(final String statusText);

    public abstract void setDefaultAmount(final AmountOption defaultAmount);

    public abstract void setSelectedAmount(final AmountOption selectedAmount);

    public abstract void setRoundUpEnabled(final Boolean roundUpEnabled);

    public abstract void setSelected(final Boolean selected);

    public abstract void setChecked(final Boolean checked);

    public abstract void setEnabled(final Boolean enabled);

    /**
     * Returns the stored flag as is, so the result is null until something assigns mSelected.
     */
    public Boolean getSelected() {
        return this.mSelected;
    }
}
