package o;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of a payment method item: its container, radio button, description, name and video title, with the
 * description, name and prefix variables; PaymentMethodItemBinding implements it.
 */
public abstract class AbstractPaymentMethodItemBinding extends BaseDataBinding {
    public final ConstraintLayout container;
    public final RadioButton vRadioButton;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView videoTitleText;
    protected String description;
    protected String name;
    protected String prefix;

    protected AbstractPaymentMethodItemBinding(Object bindingComponent, View root, ConstraintLayout container, RadioButton vRadioButton, TextView descriptionText, TextView nameText, TextView videoTitleText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.vRadioButton = vRadioButton;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.videoTitleText = videoTitleText;
    }

    public abstract void setDescription(String description);

    public abstract void setName(String name);

    public abstract void setPrefix(String prefix);
}
