/*
 * Holds the views of a data-bound promo layout as public final fields, set once in the constructor
 * and read directly by code that uses the binding. It declares no layout variables or setters, so
 * it only exposes views. The root view and the binding component pass on to BaseDataBinding along
 * with a fixed 0.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BasePayFromAppPromoBinding extends BaseDataBinding {
    public final OneOffUIEventFinishFlow confirmMoneyTransferScrollview;
    public final TextView contentOneText;
    public final TextView contentTwoText;
    public final Button stepOneLabel;
    public final Guideline endMargin;
    public final TextView confirmView;
    public final ImageView headerImageView;
    public final OneOffUIEventFinishFlowError shadowLayout;
    public final TextView errorView;
    public final Guideline startMargin;
    public final Guideline stepsMargin;
    public final TextView titleText;

    /**
     * Each view argument lands in the field of the same name. The stores run in a different order
     * from the parameters, which changes nothing because each is an independent final assignment
     * made before the constructor returns.
     */
    protected BasePayFromAppPromoBinding(Object bindingComponent, View root, OneOffUIEventFinishFlow confirmMoneyTransferScrollview, TextView contentOneText, TextView contentTwoText, Button stepOneLabel, Guideline endMargin, TextView confirmView, ImageView headerImageView, OneOffUIEventFinishFlowError shadowLayout, TextView errorView, Guideline startMargin, Guideline stepsMargin, TextView titleText) {
        super(bindingComponent, root, 0);
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.contentOneText = contentOneText;
        this.contentTwoText = contentTwoText;
        this.shadowLayout = shadowLayout;
        this.endMargin = endMargin;
        this.confirmView = confirmView;
        this.headerImageView = headerImageView;
        this.stepOneLabel = stepOneLabel;
        this.errorView = errorView;
        this.startMargin = startMargin;
        this.stepsMargin = stepsMargin;
        this.titleText = titleText;
    }
}
