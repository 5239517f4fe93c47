/*
 * Holds the views of a consent info layout: the root constraint layout, the toolbar, the title and
 * subtitle, an icon, three step rows that each have an icon and a text, two margin guidelines and
 * a continue button. Subclasses take the consent text through setConsentInfo.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConsentInfoBinding extends BaseDataBinding {
    public final ConstraintLayout rootLayout;
    public final ActionButton continueButton;
    public final Guideline endMargin;
    public final ImageView firstStepIcon;
    public final TextView firstStepTv;
    public final ImageView icon;
    public final ImageView secondStepIcon;
    public final TextView secondStepTv;
    public final Guideline startMargin;
    public final TextView subtitleTv;
    public final ImageView thirdStepIcon;
    public final TextView thirdStepTv;
    public final TextView titleTv;
    public final Toolbar toolbar;
    /**
     * The field is protected and not final, so a subclass can keep the value that setConsentInfo
     * receives here.
     */
    protected String consentInfo;

    /**
     * Passes 0 as the local field count to the base class. Every view reference is final and is
     * set only here.
     */
    protected BaseConsentInfoBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ActionButton continueButton, Guideline endMargin, ImageView firstStepIcon, TextView firstStepTv, ImageView icon, ImageView secondStepIcon, TextView secondStepTv, Guideline startMargin, TextView subtitleTv, ImageView thirdStepIcon, TextView thirdStepTv, TextView titleTv, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.endMargin = endMargin;
        this.firstStepIcon = firstStepIcon;
        this.firstStepTv = firstStepTv;
        this.icon = icon;
        this.secondStepIcon = secondStepIcon;
        this.secondStepTv = secondStepTv;
        this.startMargin = startMargin;
        this.subtitleTv = subtitleTv;
        this.thirdStepIcon = thirdStepIcon;
        this.thirdStepTv = thirdStepTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /** setRootTag under this binding's name. */
    protected void bindRoot(View view) {
        setRootTag(view);
    }

    public abstract void setConsentInfo(String consentInfo);
}
