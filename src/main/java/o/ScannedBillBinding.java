/*
 * Data binding for a scanned bill row. It holds the row's views: the amount, provider, status and
 * hint texts, the logo and more-button images, the content layout and the guidelines. Subclasses
 * implement setBill to take in the BillModel the row shows.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ro.fenbeto.commons.model.BillModel;

public abstract class ScannedBillBinding extends BaseDataBinding {
    public final TextView amountView;
    public final Guideline endGuideline;
    public final Guideline endMargin;
    public final ImageView moreButton;
    public final RootLayout contentView;
    public final TextView providerView;
    public final ImageView logoView;
    public final TextView statusView;
    public final Guideline startMargin;
    public final TextView scannedHintView;
    /**
     * The bill that setBill's implementation can keep; it is protected so subclasses can read it.
     */
    protected BillModel bill;

    protected ScannedBillBinding(Object bindingComponent, View root, TextView amountView, Guideline endGuideline, Guideline endMargin, ImageView moreButton, RootLayout contentView, TextView providerView, ImageView logoView, TextView statusView, Guideline startMargin, TextView scannedHintView) {
        // The binding component and root view go to BaseDataBinding, and each view reference is
        // stored as a public final field.
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.endGuideline = endGuideline;
        this.endMargin = endMargin;
        this.moreButton = moreButton;
        this.contentView = contentView;
        this.providerView = providerView;
        this.logoView = logoView;
        this.statusView = statusView;
        this.startMargin = startMargin;
        this.scannedHintView = scannedHintView;
    }

    /**
     * The only abstract member; each concrete binding decides how a BillModel is applied to these
     * views.
     */
    public abstract void setBill(BillModel Bill);
}
