package o;

import android.view.View;
import android.widget.Button;

/** The binding of a continue button layout: the button, with the text variable; ContinueButtonBinding implements it. */
public abstract class ValidationBubblesOffsetDelegate extends BaseDataBinding {
    public final Button continueButton;
    protected String text;

    protected ValidationBubblesOffsetDelegate(Object bindingComponent, View root, Button continueButton) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
    }

    public abstract void setText(String text);
}
