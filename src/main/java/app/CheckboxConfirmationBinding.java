/*
 * Declares the view references and bound variables for a confirmation layout with a checkbox, two
 * buttons and several text, image and spacer views. The constructor stores each view passed by a
 * concrete subclass in a public final field and passes 3 to the base constructor. The variables
 * are protected fields behind abstract setters that a subclass implements, and the getters here
 * just return the fields as stored.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import common.ConfirmationState;

public abstract class CheckboxConfirmationBinding extends BindingBase {
    public final CheckBox checkBox;

    public final Button primaryButton;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final ImageView iconImage;

    public final View divider;

    public final TextView subtitleText;

    public final TextView amountText;

    public final Space spacer;

    public final Button secondaryButton;

    public final ImageView arrowImage;

    public final View separator;

    public final ImageView infoImage;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView errorText;

    public final Space bottomSpacer;
    // variables
    protected boolean cancellable;
    /**
     * Boxed Booleans, so each flag can be null as well as true or false, and callers that unbox a
     * getter result must expect null.
     */
    protected Boolean firstFlag;
    protected Boolean secondFlag;
    protected Boolean thirdFlag;
    protected String mainText;
    protected ConfirmationState state;

    protected CheckboxConfirmationBinding(
            Object _bindingComponent,
            View _root,
            CheckBox checkBox,
            Button primaryButton,
            ImageButton closeButton,
            TextView titleText,
            ImageView iconImage,
            View divider,
            TextView subtitleText,
            TextView amountText,
            Space spacer,
            Button secondaryButton,
            ImageView arrowImage,
            View separator,
            ImageView infoImage,
            TextView labelText,
            TextView valueText,
            TextView hintText,
            TextView errorText,
            Space bottomSpacer
    ) {
        super(_bindingComponent, _root, 3);
        this.checkBox = checkBox;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.spacer = spacer;
        this.secondaryButton = secondaryButton;
        this.arrowImage = arrowImage;
        this.separator = separator;
        this.infoImage = infoImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * Each setter is implemented by a concrete binding, which decides how the value reaches the
     * views.
     */
    public abstract void setText(String value);


    public Boolean getFirstFlag() {
        return firstFlag;
    }

    public Boolean getSecondFlag() {
        return secondFlag;
    }

    public Boolean getThirdFlag() {
        return thirdFlag;
    }

    public abstract void setFirstFlag(Boolean firstFlag);

    public abstract void setSecondFlag(Boolean secondFlag);

    public abstract void setThirdFlag(Boolean thirdFlag);

    /**
     * Returns the stored field, which starts as null.
     */
    public ConfirmationState getState() {
        return state;
    }

    public abstract void setState(ConfirmationState state);


    /**
     * cancellable is a primitive, so it is false before this is called, unlike the nullable flags.
     */
    public abstract void setCancellable(boolean cancellable);
}
