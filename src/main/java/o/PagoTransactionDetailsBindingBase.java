/*
 * Declares the data-binding base for a transaction details screen: the constructor keeps thirteen
 * views of the layout, among them the used-card carousel, the detail rows for date, total and
 * details, the sending layout with its progress bar, the resend button and the repeat-transfer
 * section. A concrete subclass implements the setters for the message, the bill detail and the
 * sending flag, and showCarousel.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import ro.fenbeto.p2p.model.PagoBillDetailModel;

public abstract class PagoTransactionDetailsBindingBase extends BaseDataBinding {
    public final CardCarouselView usedCardView;
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final DetailRowView processedDateRow;
    public final LinearLayout sendingLayout;
    public final ImageView idleView;
    public final Button resendButton;
    public final FrameLayout repeatTransferContainer;
    public final ProgressBar sendMoneyProgressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final LinearLayout repeatSection;
    public final DetailRowView totalAmountRow;
    public final DetailRowView detailsRow;
    public final DetailsCardView transferDetailsCard;
    protected String message;
    protected PagoBillDetailModel billDetail;
    /**
     * A primitive, so sending starts false until setSending is first called.
     */
    protected boolean sending;

    /**
     * The views arrive in the same order as the fields; several share a type, so a caller that
     * swaps two of them still compiles but binds the wrong view.
     */
    protected PagoTransactionDetailsBindingBase(Object bindingComponent, View root, CardCarouselView usedCardView, androidx.constraintlayout.widget.ConstraintLayout mainContainer, DetailRowView processedDateRow, LinearLayout sendingLayout, ImageView idleView, Button resendButton, FrameLayout repeatTransferContainer, ProgressBar sendMoneyProgressBar, androidx.appcompat.widget.Toolbar toolbar, LinearLayout repeatSection, DetailRowView totalAmountRow, DetailRowView detailsRow, DetailsCardView transferDetailsCard) {
        super(bindingComponent, root, 0);
        this.usedCardView = usedCardView;
        this.mainContainer = mainContainer;
        this.processedDateRow = processedDateRow;
        this.sendingLayout = sendingLayout;
        this.idleView = idleView;
        this.resendButton = resendButton;
        this.repeatTransferContainer = repeatTransferContainer;
        this.sendMoneyProgressBar = sendMoneyProgressBar;
        this.toolbar = toolbar;
        this.repeatSection = repeatSection;
        this.totalAmountRow = totalAmountRow;
        this.detailsRow = detailsRow;
        this.transferDetailsCard = transferDetailsCard;
    }

    /**
     * Unlike the three setters, showCarousel has no field behind it.
     */
    public abstract void showCarousel();
    public abstract void setMessage(final String message);
    public abstract void setBillDetail(final PagoBillDetailModel billDetail);
    public abstract void setSending(final boolean sending);
}
