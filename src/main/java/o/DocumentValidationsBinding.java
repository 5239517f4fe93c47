/*
 * Holds the views of a data-binding layout: the constructor stores each view it is given in a
 * public final field, and one bindable variable, the current document type, is left to subclasses,
 * which must implement its setter. The class does no work of its own. The views are fixed at
 * construction, and callers reach them directly through the fields.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import domain.DocumentType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DocumentValidationsBinding extends BaseDataBinding {
    public final Button actionButton;
    public final Guideline endMargin;
    public final ImageView electronicIdStepIcon;
    public final TextView electronicIdStepText;
    public final ImageView personalDataIcon;
    public final TextView stepOneText;
    public final ImageView stepFourIcon;
    public final TextView stepFourText;
    public final ImageView stepOneIcon;
    public final TextView personalDataText;
    public final ImageView stepThreeIcon;
    public final TextView stepTwoText;
    public final Guideline startMargin;
    public final TextView subtitleTv;
    public final ImageView stepTwoIcon;
    public final TextView stepThreeText;
    public final TextView infoText;
    /**
     * Stays null until a subclass's setCurrentDocumentType stores a value, because nothing in this
     * class writes it.
     */
    protected DocumentType currentDocumentType;

    /**
     * Each argument goes to the field with the same name, so callers must pass views in this exact
     * order. Swapping two arguments of the same type, such as two TextViews or the two Guidelines,
     * still compiles but binds the wrong view.
     */
    protected DocumentValidationsBinding(Object bindingComponent, View root, Button actionButton, Guideline endMargin, ImageView electronicIdStepIcon, TextView electronicIdStepText, ImageView personalDataIcon, TextView stepOneText, ImageView stepFourIcon, TextView stepFourText, ImageView stepOneIcon, TextView personalDataText, ImageView stepThreeIcon, TextView stepTwoText, Guideline startMargin, TextView subtitleTv, ImageView stepTwoIcon, TextView stepThreeText, TextView infoText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.endMargin = endMargin;
        this.electronicIdStepIcon = electronicIdStepIcon;
        this.electronicIdStepText = electronicIdStepText;
        this.personalDataIcon = personalDataIcon;
        this.stepOneText = stepOneText;
        this.stepFourIcon = stepFourIcon;
        this.stepFourText = stepFourText;
        this.stepOneIcon = stepOneIcon;
        this.personalDataText = personalDataText;
        this.stepThreeIcon = stepThreeIcon;
        this.stepTwoText = stepTwoText;
        this.startMargin = startMargin;
        this.subtitleTv = subtitleTv;
        this.stepTwoIcon = stepTwoIcon;
        this.stepThreeText = stepThreeText;
        this.infoText = infoText;
    }

    /**
     * Subclasses implement this setter, and it is the only way the protected field gets a value.
     */
    public abstract void setCurrentDocumentType(DocumentType currentDocumentType);
}
