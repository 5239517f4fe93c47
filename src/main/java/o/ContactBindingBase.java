/*
 * Base binding of a contact data screen. Final fields keep the layout's views, including two
 * guidelines for the margins, and a subclass implements setGenerator and setOptIn to bind the two
 * protected values.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ContactBindingBase extends BaseDataBinding {
    /**
     * Rely on the declared view types, not the names: contactTitle and emailInput are image views,
     * phoneLabel is a progress bar and optInCheckBox is a text view.
     */
    public final Button continueButton;
    public final ImageView contactTitle;
    public final ImageView emailInput;
    public final TextView nameText;
    public final TextView emailLabel;
    /**
     * startMargin and endMargin are ConstraintLayout guidelines, which act as anchors for other
     * views and are not drawn.
     */
    public final Guideline endMargin;
    public final ImageView infoIcon;
    public final TextView infoText;
    public final TextView optInCheckBox;
    public final TextView phoneInput;
    public final ProgressBar phoneLabel;
    public final View separator;
    public final Guideline startMargin;
    public final TextView titleLabel;
    protected V1TBSCertificateGenerator mGenerator;
    /**
     * This is a boxed Boolean, so it holds null, not false, until something assigns it.
     */
    protected Boolean mOptIn;

    protected ContactBindingBase(Object bindingComponent, View root, Button continueButton, ImageView contactTitle, ImageView emailInput, TextView nameText, TextView emailLabel, Guideline endMargin, ImageView infoIcon, TextView infoText, TextView optInCheckBox, TextView phoneInput, ProgressBar phoneLabel, View separator, Guideline startMargin, TextView titleLabel) {
        super(bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.contactTitle = contactTitle;
        this.emailInput = emailInput;
        this.nameText = nameText;
        this.emailLabel = emailLabel;
        this.endMargin = endMargin;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.optInCheckBox = optInCheckBox;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.separator = separator;
        this.startMargin = startMargin;
        this.titleLabel = titleLabel;
    }

    public abstract void setGenerator(V1TBSCertificateGenerator Generator);
    public abstract void setOptIn(Boolean OptIn);
}
