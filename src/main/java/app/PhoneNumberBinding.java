/*
 * Holds the views of the phone number entry layout and declares the values that the layout binds:
 * texts, visibility and enabled flags, and the phone prefix. Each value has a protected field and
 * an abstract setter that a subclass implements. Change notices from the base class reach the
 * subclass through onObservableChanged.
 */
package app;

import o.ChangeTrackingBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class PhoneNumberBinding extends ChangeTrackingBinding {
    public final ActionButton continueButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final LinearLayout continueButtonContainer;
    public final ActionButton descriptionView;
    public final Guideline endMargin;
    public final TextView secondaryTextView;
    public final TextView subtitleView;
    public final InputFieldWithPrefix phoneInput;
    public final Guideline startMargin;
    public final TextView headingView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView topIcon;
    /**
     * These fields hold the values named by the setters below, one field for each setter that
     * takes a value.
     */
    protected String buttonText;
    protected String secondaryText;
    protected boolean prefixArrowVisible;
    protected boolean inputEnabled;
    protected boolean buttonDisabled;
    protected PhonePrefix prefix;
    /**
     * Unlike the other flags, subtitleVisible is a boxed Boolean, so it can be null as well as
     * true or false.
     */
    protected Boolean subtitleVisible;
    protected String phoneNumber;
    protected String toolbarTitle;
    protected String heading;
    protected String description;

    protected PhoneNumberBinding(Object bindingComponent, View root, ActionButton continueButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, LinearLayout continueButtonContainer, ActionButton descriptionView, Guideline endMargin, TextView secondaryTextView, TextView subtitleView, InputFieldWithPrefix phoneInput, Guideline startMargin, TextView headingView, androidx.appcompat.widget.Toolbar toolbar, ImageView topIcon) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.continueButtonContainer = continueButtonContainer;
        this.descriptionView = descriptionView;
        this.endMargin = endMargin;
        this.secondaryTextView = secondaryTextView;
        this.subtitleView = subtitleView;
        this.phoneInput = phoneInput;
        this.startMargin = startMargin;
        this.headingView = headingView;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
    }

    /**
     * onFieldChanged only forwards to onObservableChanged, so a subclass handles the change
     * notices of its observed fields in one place, and its boolean result goes straight back to
     * the base.
     */
    @Override
    public boolean onFieldChanged(int localFieldId, Object object, int fieldId) {
        return onObservableChanged(localFieldId, object, fieldId);
    }

    public abstract boolean onObservableChanged(int localFieldId, Object object, int fieldId);
    public abstract void setButtonText(String buttonText);
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setPrefixArrowVisible(boolean prefixArrowVisible);
    public abstract void setInputEnabled(boolean inputEnabled);
    public abstract void setButtonDisabled(boolean buttonDisabled);
    public abstract void setPhonePrefix(PhonePrefix prefix);
    /**
     * showFlag and showPrefix take no value, unlike the other setters.
     */
    public abstract void showFlag();
    public abstract void setSubtitleVisible(Boolean subtitleVisible);
    public abstract void setPhoneNumberText(String phoneNumber);
    public abstract void showPrefix();
    public abstract void setToolbarTitle(String toolbarTitle);
    public abstract void setHeading(String heading);
    public abstract void setDescription(String description);
}
