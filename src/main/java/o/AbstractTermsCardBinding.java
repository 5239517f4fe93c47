/*
 * Keeps the terms card's views as final fields set once by the constructor. The loading and
 * button-enabled setters are left to a subclass, with a protected flag beside each for it to hold
 * the value.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

/**
 * The binding of the terms card: the acceptance check box, close button, action button, texts, image and the two
 * margin guidelines, with the loading and button-enabled variables; TermsCardBinding implements it.
 */
public abstract class AbstractTermsCardBinding extends BaseDataBinding {
    public final CheckBox checkbox;
    public final ImageView closeButton;
    /**
     * actionButton is a Button, while closeButton is an ImageView.
     */
    public final Button actionButton;
    public final TextView descriptionTv;
    public final Guideline endMargin;
    public final ImageView image;
    public final Guideline startMargin;
    public final TextView termsTv;
    public final TextView titleTv;
    /**
     * Both flags start false until their setters are called.
     */
    protected boolean loading;
    protected boolean buttonEnabled;

    /**
     * Nine views follow the component and root, in the order the fields are declared.
     */
    protected AbstractTermsCardBinding(Object bindingComponent, View root, CheckBox checkbox, ImageView closeButton, Button actionButton, TextView descriptionTv, Guideline endMargin, ImageView image, Guideline startMargin, TextView termsTv, TextView titleTv) {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.descriptionTv = descriptionTv;
        this.endMargin = endMargin;
        this.image = image;
        this.startMargin = startMargin;
        this.termsTv = termsTv;
        this.titleTv = titleTv;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setButtonEnabled(boolean buttonEnabled);
}
