/*
 * Holds the views of a confirmation message layout: a check box, its container and the message
 * text, each set once in the constructor. The text it shows is a bound value whose abstract setter
 * a subclass implements.
 */
package app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.BaseDataBinding;

public abstract class ConfirmationMessageBinding extends BaseDataBinding {
    public final CheckBox checkedTextViewConfirmationMessage;
    public final LinearLayout container;
    public final TextView messageView;

    /**
     * A CharSequence rather than a String, so styled text can be passed as well.
     */
    protected CharSequence text;

    protected ConfirmationMessageBinding(Object bindingComponent, View root, CheckBox checkedTextViewConfirmationMessage, LinearLayout container, TextView messageView) {
        super(bindingComponent, root, 0);
        this.checkedTextViewConfirmationMessage = checkedTextViewConfirmationMessage;
        this.container = container;
        this.messageView = messageView;
    }

    public abstract void setText(CharSequence text);
}
