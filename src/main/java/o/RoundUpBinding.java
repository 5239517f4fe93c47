/*
 * Abstract data binding that holds thirty-four view references and seven bindable variables, and
 * leaves every setter and the change pass to a concrete subclass. A subclass constructor hands in
 * the views, callers set values through the abstract setters, and applyBindings hands over to the
 * subclass's applyChanges. Apart from storing the views, the class only forwards requestRefresh
 * and attachRootView to the base class and applyBindings to applyChanges.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import common.RoundUpMultiplier;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RoundUpBinding extends ChangeTrackingBinding {
    public final TextView headerTextView;
    public final TextView activeRoundUpDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout activeLayout;
    public final TextView activeRoundUpTitle;
    public final TextView detailsTextView;
    public final SectionCardView cardViewSection;
    public final Guideline endMargin;
    public final androidx.constraintlayout.widget.ConstraintLayout closedLayout;
    public final LinearLayout overlayLayout;
    public final TextView toggleTextView;
    public final ColorCardView summaryCard;
    public final RelativeLayout multiplierLayout;
    public final TextView message;
    public final ImageView rightIcon;
    public final TextView roundUpActivatedDetailsCard;
    public final ColorCardView optionsCard;
    public final Button actionButton;
    public final Button roundUpDisableBtn;
    public final Button activateButton;
    public final ImageView roundUpHeader;
    public final ImageView roundUpIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout confirmLayout;
    public final RadioButton oneRonButton;
    public final RadioButton fiveRonButton;
    public final RadioButton tenRonButton;
    public final RadioGroup roundupMultiplierGroup;
    public final ColorCardView infoCard;
    public final Guideline startMargin;
    public final FrameLayout extraSection;
    public final CheckBox confirmCheckBox;
    public final TextView confirmTextView;
    public final TextView title;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView topIcon;
    /**
     * These variables are protected so subclasses can read and write them; nothing in this class
     * assigns them, so they stay null or false until a subclass setter writes one.
     */
    protected String detailsText;
    protected RoundUpStatus roundUpStatus;
    protected RoundUpMultiplier multiplier;
    protected boolean actionButtonVisible;
    protected String headerText;
    protected boolean summaryShown;
    protected boolean overlayVisible;

    /**
     * Arguments are positional and many share a type (TextView, ColorCardView, Button,
     * RadioButton, ConstraintLayout), so swapping two in a call still compiles but stores the
     * wrong view in a field.
     */
    protected RoundUpBinding(Object bindingComponent, View root, TextView headerTextView, TextView activeRoundUpDescription, androidx.constraintlayout.widget.ConstraintLayout activeLayout, TextView activeRoundUpTitle, TextView detailsTextView, SectionCardView cardViewSection, Guideline endMargin, androidx.constraintlayout.widget.ConstraintLayout closedLayout, LinearLayout overlayLayout, TextView toggleTextView, ColorCardView summaryCard, RelativeLayout multiplierLayout, TextView message, ImageView rightIcon, TextView roundUpActivatedDetailsCard, ColorCardView optionsCard, Button actionButton, Button roundUpDisableBtn, Button activateButton, ImageView roundUpHeader, ImageView roundUpIcon, androidx.constraintlayout.widget.ConstraintLayout confirmLayout, RadioButton oneRonButton, RadioButton fiveRonButton, RadioButton tenRonButton, RadioGroup roundupMultiplierGroup, ColorCardView infoCard, Guideline startMargin, FrameLayout extraSection, CheckBox confirmCheckBox, TextView confirmTextView, TextView title, androidx.appcompat.widget.Toolbar toolbar, ImageView topIcon) {
        super(bindingComponent, root, 0);
        this.headerTextView = headerTextView;
        this.activeRoundUpDescription = activeRoundUpDescription;
        this.activeLayout = activeLayout;
        this.activeRoundUpTitle = activeRoundUpTitle;
        this.detailsTextView = detailsTextView;
        this.cardViewSection = cardViewSection;
        this.endMargin = endMargin;
        this.closedLayout = closedLayout;
        this.overlayLayout = overlayLayout;
        this.toggleTextView = toggleTextView;
        this.summaryCard = summaryCard;
        this.multiplierLayout = multiplierLayout;
        this.message = message;
        this.rightIcon = rightIcon;
        this.roundUpActivatedDetailsCard = roundUpActivatedDetailsCard;
        this.optionsCard = optionsCard;
        this.actionButton = actionButton;
        this.roundUpDisableBtn = roundUpDisableBtn;
        this.activateButton = activateButton;
        this.roundUpHeader = roundUpHeader;
        this.roundUpIcon = roundUpIcon;
        this.confirmLayout = confirmLayout;
        this.oneRonButton = oneRonButton;
        this.fiveRonButton = fiveRonButton;
        this.tenRonButton = tenRonButton;
        this.roundupMultiplierGroup = roundupMultiplierGroup;
        this.infoCard = infoCard;
        this.startMargin = startMargin;
        this.extraSection = extraSection;
        this.confirmCheckBox = confirmCheckBox;
        this.confirmTextView = confirmTextView;
        this.title = title;
        this.toolbar = toolbar;
        this.topIcon = topIcon;
    }

    /**
     * Each call runs only the subclass's applyChanges, so what gets applied depends wholly on that
     * implementation.
     */
    @Override
    public void applyBindings() {
        applyChanges();
    }

    /** requestRebind under this binding's name. */
    protected void requestRefresh() {
        // Goes straight to the base class; no state here is touched first.
        requestRebind();
    }

    /** setRootTag under this binding's name. */
    protected void attachRootView(View view) {
        // The view passed may differ from root; it is handed to the base class as is.
        setRootTag(view);
    }

    /**
     * Setters are abstract, so the variable fields above change only if a subclass writes them;
     * none returns a value.
     */
    public abstract void setDetailsText(final String detailsText);
    public abstract void setRoundUpStatus(final RoundUpStatus roundUpStatus);
    public abstract void setMultiplier(final RoundUpMultiplier multiplier);
    public abstract void setActionButtonVisible(final boolean actionButtonVisible);
    public abstract void setHeaderText(final String headerText);
    public abstract void setSummaryShown(final boolean summaryShown);
    /**
     * Unlike the other setters it takes no value and has no matching field here.
     */
    public abstract void showExtraSection();
    public abstract void setOverlayVisible(final boolean overlayVisible);
    /**
     * This is all that applyBindings does; a subclass that leaves it empty makes applyBindings do
     * nothing.
     */
    public abstract void applyChanges();
}
