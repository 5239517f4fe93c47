/*
 * Abstract binding that keeps final references to a toolbar, four option rows, two dividers,
 * images, a card preview and a nested tutorial binding. A subclass constructor hands all of these
 * in once. It also declares setters for seven display values, one of them a card object and the
 * rest strings. The values land in protected fields that only a subclass writes, so this class
 * never reads them itself.
 */
package app;

import android.view.View;
import android.widget.ImageView;

public abstract class CardWithdrawalBinding extends BindingBase {
    /**
     * These back the abstract setters below; they stay null until a subclass assigns them.
     */
    protected String title;
    protected String subtitle;
    protected com.insidesecure.hce.MatrixHCECard card;
    protected String cardName;
    protected String cardNumber;
    protected String expiryDate;
    protected String statusText;
    public final OptionRowView firstOptionRow;
    public final ScrollContainerView scrollContainer;
    public final DividerView topDivider;
    public final View headerBackground;
    /**
     * A nested binding rather than a plain view, so the included layout's own views are reached
     * through this field.
     */
    public final CashWithdrawalTutorialBinding tutorial;
    public final ImageView cardImage;
    public final View cardOverlay;
    public final ImageView logoImage;
    public final DividerView bottomDivider;
    public final View separator;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final CardPreviewView cardPreview;
    public final OptionRowView secondOptionRow;
    public final OptionRowView thirdOptionRow;
    public final OptionRowView fourthOptionRow;
    public final ImageView closeButton;

    protected CardWithdrawalBinding(Object obj, View view, OptionRowView firstOptionRow,
            ScrollContainerView scrollContainer, DividerView topDivider, View headerBackground,
            CashWithdrawalTutorialBinding tutorial, ImageView cardImage, View cardOverlay, ImageView logoImage,
            DividerView bottomDivider, View separator,
            androidx.appcompat.widget.Toolbar toolbar,
            CardPreviewView cardPreview,
            OptionRowView secondOptionRow,
            OptionRowView thirdOptionRow,
            OptionRowView fourthOptionRow,
            ImageView closeButton) {
        // Passes 1 as the third argument, while CashWithdrawalTutorialBinding, which holds no
        // nested binding, passes 0.
        super(obj, view, 1);
        this.firstOptionRow = firstOptionRow;
        this.scrollContainer = scrollContainer;
        this.topDivider = topDivider;
        this.headerBackground = headerBackground;
        this.tutorial = tutorial;
        this.cardImage = cardImage;
        this.cardOverlay = cardOverlay;
        this.logoImage = logoImage;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.toolbar = toolbar;
        this.cardPreview = cardPreview;
        this.secondOptionRow = secondOptionRow;
        this.thirdOptionRow = thirdOptionRow;
        this.fourthOptionRow = fourthOptionRow;
        this.closeButton = closeButton;
    }

    /**
     * All seven setters are left to the subclass, which decides how each value reaches the views.
     */
    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public abstract void setCardName(String str);

    /**
     * Unlike the other setters, this one takes the card object itself rather than preformatted
     * text.
     */
    public abstract void setCard(com.insidesecure.hce.MatrixHCECard matrixHCECard);

    public abstract void setCardNumber(String str);

    public abstract void setExpiryDate(String str);

    public abstract void setStatusText(String str);
}
