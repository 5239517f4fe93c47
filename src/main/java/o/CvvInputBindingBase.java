/*
 * Base of the data binding for the CVV entry screen. It holds the final view references given at
 * construction: root layout, CVV field, card preview, texts, payment card container, loading
 * container, toolbar, spacer and validate button. A subclass supplies the binding logic.
 */
package o;

import app.PaymentCardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class CvvInputBindingBase extends BaseDataBinding {
    public final RelativeLayout rootLayout;
    public final CvvInputField cvvInput;
    public final ImageView cardPreview;
    public final TextView enterCvvText;
    public final TextView infoText;
    public final PaymentCardView paymentCardContainer;
    public final LinearLayout loadingContainer;
    public final Toolbar toolbar;
    public final Space topSpace;
    public final ActionButton validateButton;

    protected CvvInputBindingBase(Object bindingComponent, View root, RelativeLayout rootLayout, CvvInputField cvvInput, ImageView cardPreview, TextView enterCvvText, TextView infoText, PaymentCardView paymentCardContainer, LinearLayout loadingContainer, Toolbar toolbar, Space topSpace, ActionButton validateButton) {
        // Passes 0 local fields, so this binding tracks no observable variables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cvvInput = cvvInput;
        this.cardPreview = cardPreview;
        this.enterCvvText = enterCvvText;
        this.infoText = infoText;
        this.paymentCardContainer = paymentCardContainer;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
        this.topSpace = topSpace;
        this.validateButton = validateButton;
    }
}
