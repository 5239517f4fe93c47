/*
 * Declares an abstract binding that keeps two AppImageViews, an AmountInputView, two
 * RelativeLayouts and two TextViews passed to its constructor, plus the protected strings mAmount
 * and mCurrency. The constructor stores the views as given, and setAmount and setCurrency are left
 * to subclasses.
 */
package o;

import app.AmountInputView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DocumentBinding extends BaseDataBinding {
    public final AppImageView deleteContactBtn;
    public final AmountInputView amountEditText;
    public final AppImageView profileImage;
    public final RelativeLayout profileImageContainer;
    public final TextView saveBtn;
    public final TextView title;
    public final RelativeLayout rootView;
    protected java.lang.String mAmount;
    protected java.lang.String mCurrency;

    /**
     * rootView is a stored field distinct from root, which goes only to the superclass together
     * with bindingComponent and 0.
     */
    protected DocumentBinding(Object bindingComponent, View root, AppImageView deleteContactBtn, AmountInputView amountEditText, AppImageView profileImage, RelativeLayout profileImageContainer, TextView saveBtn, TextView title, RelativeLayout rootView) {
        super(bindingComponent, root, 0);
        this.deleteContactBtn = deleteContactBtn;
        this.amountEditText = amountEditText;
        this.profileImage = profileImage;
        this.profileImageContainer = profileImageContainer;
        this.saveBtn = saveBtn;
        this.title = title;
        this.rootView = rootView;
    }

    public abstract void setAmount(java.lang.String Amount);
    public abstract void setCurrency(java.lang.String Currency);
}
