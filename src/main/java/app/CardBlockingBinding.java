/*
 * Declares the holder for the card-blocking screen's views and the three values bound into them: a
 * card, a title and an enabled flag. The constructor only stores the view references it receives,
 * which CardBlockingBindingImpl takes out of its bindings array. That subclass implements the
 * abstract setters: each one stores its value in the protected fields below and schedules a rebind
 * that pushes the value into the views.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.insidesecure.hce.MatrixHCECard;

import o.updateWork;

public abstract class CardBlockingBinding extends updateWork {

    public final TextView confirmationTextView;

    public final MarginView endMarginView;

    public final ImageView deleteCardImage;

    public final Button noCardButton;

    public final ProgressBar progressBar;

    public final Button requestNewCardButton;

    public final MarginView startMarginView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView upgradeCardSummaryTextView;

    public final PaymentCardView cardView;

    /**
     * Set only through setCard in the subclass; the subclass's write() reads it when it hands the
     * card to cardView.
     */
    protected MatrixHCECard mCard;

    protected String mTitle;

    protected boolean mEnabled;

    protected CardBlockingBinding(Object _bindingComponent, View _root
        , TextView confirmationTextView
        , MarginView endMarginView
        , ImageView deleteCardImage
        , Button noCardButton
        , ProgressBar progressBar
        , Button requestNewCardButton
        , MarginView startMarginView
        , androidx.appcompat.widget.Toolbar toolbar, TextView upgradeCardSummaryTextView, PaymentCardView cardView) {
        // The third argument is 0, as in the other abstract bindings here.
        super(_bindingComponent, _root, 0);
        this.confirmationTextView = confirmationTextView;
        this.endMarginView = endMarginView;
        this.deleteCardImage = deleteCardImage;
        this.noCardButton = noCardButton;
        this.progressBar = progressBar;
        this.requestNewCardButton = requestNewCardButton;
        this.startMarginView = startMarginView;
        this.toolbar = toolbar;
        this.upgradeCardSummaryTextView = upgradeCardSummaryTextView;
        this.cardView = cardView;
    }

    public abstract void setCard(MatrixHCECard card);

    public abstract void setTitle(String title);

    public abstract void setEnabled(boolean enabled);

}
