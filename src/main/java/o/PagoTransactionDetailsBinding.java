/*
 * Data binding for a transaction details screen. showCarousel and three setters each store a
 * value, set one dirty bit (0x1 carousel, 0x2 message, 0x4 bill detail, 0x8 sending) under the
 * instance lock and request a rebind, while invalidateAll marks 0x10 for everything.
 * executeBindings takes and clears the bits, derives text, visibilities, a top margin and the
 * enabled state from the stored values, and updates each group of views only when a bit it depends
 * on is set.
 */
package o;

import shared.BindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.p2p.model.PagoBillDetailModel;

public final class PagoTransactionDetailsBinding extends PagoTransactionDetailsBindingBase  {
    /**
     * Supplies slots 12 to 16 of the 17-entry view array by view ID; the private constructor reads
     * every slot from 0 to 16.
     */
    private static final SparseIntArray VIEW_ID_TO_INDEX;
    // One bit per bound variable whose bindings still have to be executed.
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;
    private final ShadowScrollView shadowView;
    private final TextView statusText;
    
    public PagoTransactionDetailsBinding(final BindingComponent bindingComponent, final View view) {
        // Collects 17 views under the root into an array whose slot order the private constructor
        // casts by index, so slots and view types must stay in step.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, PagoTransactionDetailsBinding.VIEW_ID_TO_INDEX));
    }
    
    private PagoTransactionDetailsBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (CardCarouselView)array[3], (androidx.constraintlayout.widget.ConstraintLayout)array[13], (DetailRowView)array[10], (LinearLayout)array[6], (ImageView)array[1], (Button)array[11], (FrameLayout)array[16], (ProgressBar)array[15], (androidx.appcompat.widget.Toolbar)array[12], (LinearLayout)array[7], (DetailRowView)array[9], (DetailRowView)array[8], (DetailsCardView)array[14]);
        // All bits are set first, and invalidateAll at the end narrows this to 0x10. Every mask in
        // executeBindings includes 0x10, so the first pass binds every view.
        this.dirtyFlags = -1L;
        // Clears the tag of each bound view before the root is tagged and a full rebind is
        // requested.
        super.usedCardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.shadowView = (ShadowScrollView)array[2];
        this.shadowView.setTag(null);
        this.statusText = (TextView)array[4];
        this.statusText.setTag(null);
        this.containerLayout = (LinearLayout)array[5];
        this.containerLayout.setTag(null);
        this.processedDateRow.setTag(null);
        this.sendingLayout.setTag(null);
        this.repeatSection.setTag(null);
        this.resendButton.setTag(null);
        this.idleView.setTag(null);
        this.totalAmountRow.setTag(null);
        this.detailsRow.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every binding group in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is pending, including bits set after a binding pass began.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void showCarousel() {
        this.carouselShown = true;
        synchronized (this) {
            // Always stores true. Bit 0x1 reruns the card visibility, status visibility and margin
            // bindings.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(254);
        super.requestRebind();
    }
    
    @Override
    public void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            // Bit 0x2 reruns only the status text binding.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(543);
        super.requestRebind();
    }
    
    @Override
    public void setBillDetail(final PagoBillDetailModel billDetail) {
        this.billDetail = billDetail;
        synchronized (this) {
            // Bit 0x4 reruns the detail row values, card and status visibility, the margin and the
            // repeat section.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(589);
        super.requestRebind();
    }
    
    @Override
    public void setSending(final boolean sending) {
        this.sending = sending;
        synchronized (this) {
            // Bit 0x8 reruns the sending layout, the idle view, the resend button and the repeat
            // section.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(359);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock. A setter that runs after this point
            // sets its bit again, so its change waits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean carouselShown = this.carouselShown;
        final String message = this.message;
        final PagoBillDetailModel billDetail = this.billDetail;
        final boolean sending = this.sending;
        // 0x15 covers carousel, bill detail or full invalidation, which drive card and status
        // visibility and the margin.
        final long detailOrCarouselDirty = 0x15L & dirtyFlags;
        String amount = null;
        String provider = null;
        String date;
        String description;
        boolean billDetailMissing;
        if (detailOrCarouselDirty != 0L) {
            if ((0x14L & dirtyFlags) != 0L) {
                // A null bill leaves provider, amount and date null, and the description is still
                // formatted with a null provider.
                if (billDetail != null) {
                    provider = billDetail.getProvider();
                    amount = billDetail.getAmount();
                    date = billDetail.getDate();
                }
                else {
                    amount = null;
                    date = null;
                }
                description = String.format(this.detailsRow.getResources().getString(ro.fenbeto.pay.R.string.pago_transaction_details_description), provider);
            }
            else {
                description = null;
                date = null;
            }
            billDetailMissing = billDetail == null;
            // Adds 0x100040 when the bill is missing and 0x80020 when it is present. Bit 0x20
            // later lets cardHidden follow the carousel flag.
            dirtyFlags = billDetailMissing ? 0x100040L | dirtyFlags : 0x80020L | dirtyFlags;
        }
        else {
            date = null;
            description = null;
            amount = null;
            billDetailMissing = false;
        }
        boolean resendEnabled;
        int idleVisibility;
        int sendingVisibility;
        if ((0x1CL & dirtyFlags) != 0L) {
            if ((0x18L & dirtyFlags) != 0L) {
                dirtyFlags |= sending ? 278528L : 139264L;
            }
            if ((0x18L & dirtyFlags) != 0L) {
                // While sending, the sending layout shows and the idle view turns invisible but
                // keeps its space. Otherwise the sending layout is GONE and the idle view is
                // visible.
                sendingVisibility = sending ? View.VISIBLE : View.GONE;
                idleVisibility = sending ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                sendingVisibility = 0;
                idleVisibility = 0;
            }
            resendEnabled = !sending;
            // 0x400 marks resend as enabled; repeatAvailable below needs this bit plus a non-null
            // bill.
            dirtyFlags |= resendEnabled ? 0x400L : 0x200L;
        }
        else {
            resendEnabled = false;
            idleVisibility = 0;
            sendingVisibility = 0;
        }
        // With a bill present, the card hides exactly when the carousel is not shown.
        boolean cardHidden = (0x80020L & dirtyFlags) != 0L && (0x20L & dirtyFlags) != 0L ? !carouselShown : false;
        final boolean repeatAvailable = (0x400L & dirtyFlags) != 0L && billDetail != null;
        float marginTop;
        int statusVisibility;
        int cardVisibility;
        if ((0x15L & dirtyFlags) != 0L) {
            // A missing bill forces both locals to true, whatever the field holds. The card and
            // the status text turn invisible and the carousel margin is used.
            if (billDetailMissing) {
                cardHidden = true;
            }
            if (billDetailMissing) {
                carouselShown = true;
            }
            dirtyFlags |= cardHidden ? 65536L : 32768L;
            if ((0x15L & dirtyFlags) != 0L) {
                dirtyFlags |= carouselShown ? 4352L : 2176L;
            }
            // Example: with a bill present and the carousel shown, the card is VISIBLE, the status
            // is INVISIBLE and the carousel margin applies. With the carousel not shown, the card
            // is INVISIBLE, the status is VISIBLE and the without-carousel margin applies.
            cardVisibility = cardHidden ? View.INVISIBLE : View.VISIBLE;
            statusVisibility = carouselShown ? View.INVISIBLE : View.VISIBLE;
            Resources resources;
            int marginResId;
            if (carouselShown) {
                resources = this.containerLayout.getResources();
                marginResId = ro.fenbeto.pay.R.dimen.transaction_details_margin_top;
            }
            else {
                resources = this.containerLayout.getResources();
                marginResId = ro.fenbeto.pay.R.dimen.transaction_details_without_carousel_margin_top;
            }
            marginTop = resources.getDimension(marginResId);
        }
        else {
            marginTop = 0.0f;
            statusVisibility = 0;
            cardVisibility = 0;
        }
        final long sendingOrDetailDirty = 0x1CL & dirtyFlags;
        // The repeat section shows only when not sending and a bill exists. For example, sending
        // false with a bill gives true, and sending true gives false.
        final boolean repeatShown = sendingOrDetailDirty != 0L && resendEnabled ? repeatAvailable : false;
        if ((0x15L & dirtyFlags) != 0L) {
            this.usedCardView.setVisibility(cardVisibility);
            this.statusText.setVisibility(statusVisibility);
            MarginBindings.setVerticalMargins(this.containerLayout, marginTop, 0.0f);
        }
        // Static labels, the title, the drawables and the pager height are set only on full
        // invalidation, never on a single setter change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.usedCardView.setViewPagerHeight(this.usedCardView.getResources().getDimension(ro.fenbeto.pay.R.dimen.view_payment_card_height));
            CardCarouselBindings.setTitle(this.usedCardView, this.usedCardView.getResources().getString(ro.fenbeto.pay.R.string.pago_transaction_used_card), 0);
            this.shadowView.setShadowBottom(Drawables.getDrawable(this.shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            this.shadowView.setShadowTop(Drawables.getDrawable(this.shadowView.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
            DetailRowBindings.setLabel(this.processedDateRow, this.processedDateRow.getResources().getString(ro.fenbeto.pay.R.string.pago_transaction_details_processed_date));
            TextBindings.setText(this.resendButton, this.resendButton.getResources().getString(ro.fenbeto.pay.R.string.resend_transaction));
            DetailRowBindings.setLabel(this.totalAmountRow, this.totalAmountRow.getResources().getString(ro.fenbeto.pay.R.string.pago_transaction_details_total_amount));
            DetailRowBindings.setLabel(this.detailsRow, this.detailsRow.getResources().getString(ro.fenbeto.pay.R.string.pago_transaction_details));
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            TextBindings.setText(this.statusText, message);
        }
        // The row values come from the bill; a dirty carousel bit alone does not rewrite them.
        if ((dirtyFlags & 0x14L) != 0L) {
            DetailRowBindings.setValue(this.processedDateRow, date);
            DetailRowBindings.setValue(this.totalAmountRow, amount);
            DetailRowBindings.setValue(this.detailsRow, description);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.sendingLayout.setVisibility(sendingVisibility);
            this.resendButton.setEnabled(resendEnabled);
            this.idleView.setVisibility(idleVisibility);
        }
        if (sendingOrDetailDirty != 0L) {
            ViewBindings.setShown(this.repeatSection, repeatShown);
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    static {
        (VIEW_ID_TO_INDEX = new SparseIntArray()).put(ro.fenbeto.pay.R.id.toolbar, 12);
        PagoTransactionDetailsBinding.VIEW_ID_TO_INDEX.put(ro.fenbeto.pay.R.id.mainContainer, 13);
        PagoTransactionDetailsBinding.VIEW_ID_TO_INDEX.put(ro.fenbeto.pay.R.id.transferDetailsCard, 14);
        PagoTransactionDetailsBinding.VIEW_ID_TO_INDEX.put(ro.fenbeto.pay.R.id.sendMoneyProgressBar, 15);
        PagoTransactionDetailsBinding.VIEW_ID_TO_INDEX.put(ro.fenbeto.pay.R.id.repeatTransferContainer, 16);
    }
}
