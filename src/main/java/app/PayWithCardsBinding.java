/*
 * Gives screen code direct access to the views of the pay-with-cards layout. The constructor
 * receives each view already inflated and stores it in a public final field, so the toolbar, the
 * title and summary texts, the image, the pay button and the two margin guidelines are reached
 * without lookups.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import o.BaseDataBinding;

public abstract class PayWithCardsBinding extends BaseDataBinding {
    public final Guideline endMargin;
    public final Button payButton;
    public final Guideline startMargin;
    public final TextView summaryText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ImageView withCardsImageView;

    /**
     * The view parameters follow the fields' order, which is alphabetical; none of them is checked
     * for null.
     */
    protected PayWithCardsBinding(Object bindingComponent, View root, Guideline endMargin, Button payButton, Guideline startMargin, TextView summaryText, TextView titleText, Toolbar toolbar, ImageView withCardsImageView) {
        super(bindingComponent, root, 0);
        this.endMargin = endMargin;
        this.payButton = payButton;
        this.startMargin = startMargin;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.withCardsImageView = withCardsImageView;
    }
}
