/*
 * Holds the views of a promo screen layout for data binding: a scroll container, title and
 * subtitle texts, three promo content texts, a header image, a shadow frame, a confirm button and
 * the two guidelines that set the start and end margins. A subclass passes each view to the
 * constructor, which stores it in a final field that callers read directly.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;

public abstract class UnlockAndPayPromoBindingBase extends BaseDataBinding {
    public final ScrollContainer confirmMoneyTransferScrollview;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView promoContent1;
    public final android.widget.Button confirmButton;
    public final Guideline endMargin;
    public final android.widget.ImageView headerImageView;
    public final ShadowFrameView shadowView;
    public final Guideline startMargin;
    public final android.widget.TextView promoContent2;
    public final android.widget.TextView promoContent3;

    /**
     * Each view argument is stored as given, with no null check, so the caller must supply every
     * view that the layout holds.
     */
    protected UnlockAndPayPromoBindingBase(Object bindingComponent, View root, ScrollContainer confirmMoneyTransferScrollview, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView promoContent1, android.widget.Button confirmButton, Guideline endMargin, android.widget.ImageView headerImageView, ShadowFrameView shadowView, Guideline startMargin, android.widget.TextView promoContent2, android.widget.TextView promoContent3) {
        // The last base argument is 0; this base registers no observable field of its own.
        super(bindingComponent, root, 0);
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.promoContent1 = promoContent1;
        this.confirmButton = confirmButton;
        this.endMargin = endMargin;
        this.headerImageView = headerImageView;
        this.shadowView = shadowView;
        this.startMargin = startMargin;
        this.promoContent2 = promoContent2;
        this.promoContent3 = promoContent3;
    }
}
