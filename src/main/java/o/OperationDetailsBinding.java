/*
 * Data-binding base for the operation-details screen. It keeps final references to the views it is
 * constructed with and declares the bound variables, which are filled through abstract setters.
 * Among the views, statusTitle is a plain View and statusTitleDivider an ImageView, and endMargin
 * and startMargin are Guidelines. The constructor passes 0 as the third argument to
 * BaseDataBinding.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OperationDetailsBinding extends BaseDataBinding {
    public final CheckBox favoritePrompt;
    public final Button iconBtn;
    public final ImageButton optionsBtn;
    public final TextView paymentMethod;
    public final ImageView paymentMethodIcon;
    public final View paymentMethodIconDivider;
    public final TextView paymentMethodPrice;
    public final TextView recipientPhone;
    public final Guideline endMargin;
    public final Button repeatTransaction;
    public final ImageView statusIcon;
    public final View statusTitle;
    public final ImageView statusTitleDivider;
    public final TextView transactionInfoBtn;
    public final TextView transactionInfoCopyBtn;
    public final TextView transactionInfoFavoriteBtn;
    public final TextView transactionInfoRepeatBtn;
    public final Guideline startMargin;
    /**
     * Bound variables; the m-prefixed field names pair with the setters below, which drop the m
     * and the Is, so mIsLoading pairs with setLoading.
     */
    protected OperationDetailsViewModel mViewModel;
    protected String mDateText;
    /**
     * Primitive, so it defaults to false, while the Boolean fields below start as null.
     */
    protected boolean mIsLoading;
    protected Boolean mIsFavorite;
    protected Boolean mIsVisible;
    protected Boolean mIsOutgoing;

    /**
     * Views are assigned one to one in parameter order; none is checked for null, and the
     * arguments must match the declared types.
     */
    protected OperationDetailsBinding(Object bindingComponent, View root, CheckBox favoritePrompt, Button iconBtn, ImageButton optionsBtn, TextView paymentMethod, ImageView paymentMethodIcon, View paymentMethodIconDivider, TextView paymentMethodPrice, TextView recipientPhone, Guideline endMargin, Button repeatTransaction, ImageView statusIcon, View statusTitle, ImageView statusTitleDivider, TextView transactionInfoBtn, TextView transactionInfoCopyBtn, TextView transactionInfoFavoriteBtn, TextView transactionInfoRepeatBtn, Guideline startMargin) {
        super(bindingComponent, root, 0);
        this.favoritePrompt = favoritePrompt;
        this.iconBtn = iconBtn;
        this.optionsBtn = optionsBtn;
        this.paymentMethod = paymentMethod;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentMethodIconDivider = paymentMethodIconDivider;
        this.paymentMethodPrice = paymentMethodPrice;
        this.recipientPhone = recipientPhone;
        this.endMargin = endMargin;
        this.repeatTransaction = repeatTransaction;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
        this.statusTitleDivider = statusTitleDivider;
        this.transactionInfoBtn = transactionInfoBtn;
        this.transactionInfoCopyBtn = transactionInfoCopyBtn;
        this.transactionInfoFavoriteBtn = transactionInfoFavoriteBtn;
        this.transactionInfoRepeatBtn = transactionInfoRepeatBtn;
        this.startMargin = startMargin;
    }

    /**
     * Each setter takes the value for its m-prefixed field above; only the loading flag takes a
     * primitive.
     */
    public abstract void setViewModel(OperationDetailsViewModel viewModel);
    public abstract void setDateText(String dateText);
    public abstract void setLoading(boolean isLoading);
    public abstract void setFavorite(Boolean isFavorite);
    public abstract void setVisible(Boolean isVisible);
    public abstract void setOutgoing(Boolean isOutgoing);
}
