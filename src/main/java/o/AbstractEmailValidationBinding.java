package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * The binding of the e-mail validation dialog: the hint text, the update button and the margin guidelines, with the
 * e-mail variable; EmailValidationBinding implements it.
 */
public abstract class AbstractEmailValidationBinding extends BaseDataBinding {
    public final TextView validateHintText;
    public final Guideline endMargin;
    public final Guideline startMargin;
    public final Button validateUpdateButton;
    protected String email;

    protected AbstractEmailValidationBinding(Object bindingComponent, View root, TextView validateHintText, Guideline endMargin, Guideline startMargin, Button validateUpdateButton) {
        super(bindingComponent, root, 0);
        this.validateHintText = validateHintText;
        this.endMargin = endMargin;
        this.startMargin = startMargin;
        this.validateUpdateButton = validateUpdateButton;
    }

    public abstract void setEmail(String email);
}
