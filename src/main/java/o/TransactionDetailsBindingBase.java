/*
 * Holds the views of a transaction details layout and declares the values that a concrete binding
 * renders into them. The constructor hands the binding component and root to BaseDataBinding with
 * 0 as the third argument. It keeps each view it is given in a public final field, so callers
 * reach the views through these fields and need no lookup. The protected fields match the abstract
 * setters by name and type, except setIsSelected, which takes no value. How each value reaches the
 * views is left to subclasses.
 */
package o;

import app.CardPreviewView;
import common.Card;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

/**
 * Abstract because the setters are implemented per layout variant. Callers use this type to reach
 * views and push values without knowing the concrete binding.
 */
public abstract class TransactionDetailsBindingBase extends BaseDataBinding {
    public final ImageView backgroundWaves;
    public final View bar2;
    public final View bar3;
    public final View errorMessageView;
    public final LinearLayout cardsContainer;
    public final Button confirmButton;
    public final ProgressBar confirmProgressBar;
    public final ImageView destinationCardLabel;
    public final TextView footerPlaceholder;
    public final CardPreviewView sourceCardView;
    public final LinearLayout selectionPlaceholder;
    public final TextView sourceCardLabel;
    public final CardPreviewView destinationCardView;
    public final Toolbar toolbar;
    public final LinearLayout summaryContainer;
    public final ProgressBar transactionDetailsProgressBar;
    public final DetailRowView detailRow;
    public final DetailRowView commissionRow;
    public final SummaryCardView summaryCard;
    public final DetailRowView dateRow;
    public final DetailRowView amountReceivedRow;
    /**
     * Nothing in this class assigns these fields, so they stay null until a subclass stores a
     * value. The Booleans are boxed and can be null as well as true or false.
     */
    protected String mTitle;
    protected Boolean mIsLoading;
    protected String mErrorMessage;
    protected Boolean mShowFooter;
    protected Boolean mShowDivider;
    protected String mCardNumber;
    protected Card mCard;
    protected String mDescription;
    protected Card mDestinationCard;
    protected Boolean mShowCommission;

    /**
     * Each argument after root is stored unchanged in the field of the same name. None is checked
     * for null here, so a missing view surfaces only when a field is used.
     */
    protected TransactionDetailsBindingBase(Object bindingComponent, View root, ImageView backgroundWaves, View bar2, View bar3, View errorMessageView, LinearLayout cardsContainer, Button confirmButton, ProgressBar confirmProgressBar, ImageView destinationCardLabel, TextView footerPlaceholder, CardPreviewView sourceCardView, LinearLayout selectionPlaceholder, TextView sourceCardLabel, CardPreviewView destinationCardView, Toolbar toolbar, LinearLayout summaryContainer, ProgressBar transactionDetailsProgressBar, DetailRowView detailRow, DetailRowView commissionRow, SummaryCardView summaryCard, DetailRowView dateRow, DetailRowView amountReceivedRow) {
        super(bindingComponent, root, 0);
        this.backgroundWaves = backgroundWaves;
        this.bar2 = bar2;
        this.bar3 = bar3;
        this.errorMessageView = errorMessageView;
        this.cardsContainer = cardsContainer;
        this.confirmButton = confirmButton;
        this.confirmProgressBar = confirmProgressBar;
        this.destinationCardLabel = destinationCardLabel;
        this.footerPlaceholder = footerPlaceholder;
        this.sourceCardView = sourceCardView;
        this.selectionPlaceholder = selectionPlaceholder;
        this.sourceCardLabel = sourceCardLabel;
        this.destinationCardView = destinationCardView;
        this.toolbar = toolbar;
        this.summaryContainer = summaryContainer;
        this.transactionDetailsProgressBar = transactionDetailsProgressBar;
        this.detailRow = detailRow;
        this.commissionRow = commissionRow;
        this.summaryCard = summaryCard;
        this.dateRow = dateRow;
        this.amountReceivedRow = amountReceivedRow;
    }

    /**
     * The setters take boxed Booleans and Strings, so callers may pass null. What null shows on
     * screen is decided by the subclass.
     */
    public abstract void setTitle(String Title);
    public abstract void setIsLoading(Boolean IsLoading);
    public abstract void setErrorMessage(String ErrorMessage);
    public abstract void setShowFooter(Boolean ShowFooter);
    public abstract void setShowDivider(Boolean ShowDivider);
    public abstract void setCardNumber(String CardNumber);
    public abstract void setCard(Card Card);
    /**
     * This is the only setter with no parameter and no matching protected field in this class.
     */
    public abstract void setIsSelected();
    public abstract void setDescription(String Description);
    public abstract void setDestinationCard(Card DestinationCard);
    public abstract void setShowCommission(Boolean ShowCommission);
}
