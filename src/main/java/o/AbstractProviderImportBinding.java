/*
 * Holds the views of a provider import screen, among them an email input, a code input, four step
 * items, a continue button in its own container and a progress bar. It also declares setters for
 * whether the input is valid and whether loading runs. The views are fixed by the constructor. The
 * two protected flags sit beside the abstract setters, so a subclass can keep what each setter
 * receives.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import ui.InputFieldView;

public abstract class AbstractProviderImportBinding extends BaseDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The continue button is a PrimaryButtonView, and its RelativeLayout container is kept as a
     * separate field.
     */
    public final PrimaryButtonView continueButton;
    public final RelativeLayout continueButtonContainer;
    public final TextView descriptionTv;
    public final Guideline endMargin;
    public final InputFieldView codeInput;
    public final InputFieldView emailInput;
    public final ImageView logoIv;
    public final ProgressBar progressBar;
    public final Guideline startMargin;
    /**
     * The step fields come in the order four, one, three, two, which is also the constructor's
     * parameter order, so callers must pass the steps in that order and not by step number.
     */
    public final StepItemView stepFour;
    public final StepItemView stepOne;
    public final StepItemView stepThree;
    public final StepItemView stepTwo;
    public final Toolbar toolbar;
    protected boolean inputValid;
    protected boolean loading;

    protected AbstractProviderImportBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout contentLayout, PrimaryButtonView continueButton, RelativeLayout continueButtonContainer, TextView descriptionTv, Guideline endMargin, InputFieldView codeInput, InputFieldView emailInput, ImageView logoIv, ProgressBar progressBar, Guideline startMargin, StepItemView stepFour, StepItemView stepOne, StepItemView stepThree, StepItemView stepTwo, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.continueButtonContainer = continueButtonContainer;
        this.descriptionTv = descriptionTv;
        this.endMargin = endMargin;
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.logoIv = logoIv;
        this.progressBar = progressBar;
        this.startMargin = startMargin;
        this.stepFour = stepFour;
        this.stepOne = stepOne;
        this.stepThree = stepThree;
        this.stepTwo = stepTwo;
        this.toolbar = toolbar;
    }

    public abstract void setInputValid(boolean flag);
    public abstract void setLoading(boolean flag);
}
