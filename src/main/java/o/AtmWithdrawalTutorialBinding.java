/*
 * Holds the views of a tutorial overlay for a data binding. The constructor passes the binding
 * component and root view to BaseDataBinding and stores every other view it gets in a public final
 * field, which callers then read directly.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AtmWithdrawalTutorialBinding extends BaseDataBinding {
    public final TextView callSupport;
    public final TextView close;
    /**
     * The three steps share the type TutorialStepView, and the info messages share TextView with
     * several other fields, so only the field name tells them apart.
     */
    public final TutorialStepView firstStep;
    public final TextView firstInfoMessage;
    public final ImageView infoImage;
    public final Guideline overlayEndMargin;
    public final Guideline overlayStartMargin;
    public final TutorialStepView secondStep;
    public final TextView secondInfoMessage;
    public final TutorialStepView thirdStep;
    public final TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Views arrive in field order; a subclass that swaps two views of the same type still compiles
     * but binds the wrong view.
     */
    protected AtmWithdrawalTutorialBinding(Object bindingComponent, View root, TextView callSupport, TextView close, TutorialStepView firstStep, TextView firstInfoMessage, ImageView infoImage, Guideline overlayEndMargin, Guideline overlayStartMargin, TutorialStepView secondStep, TextView secondInfoMessage, TutorialStepView thirdStep, TextView title, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // The fields are assigned only after this call returns, so BaseDataBinding's constructor
        // still sees them as null.
        super(bindingComponent, root, 0);
        this.callSupport = callSupport;
        this.close = close;
        this.firstStep = firstStep;
        this.firstInfoMessage = firstInfoMessage;
        this.infoImage = infoImage;
        this.overlayEndMargin = overlayEndMargin;
        this.overlayStartMargin = overlayStartMargin;
        this.secondStep = secondStep;
        this.secondInfoMessage = secondInfoMessage;
        this.thirdStep = thirdStep;
        this.title = title;
        this.rootLayout = rootLayout;
    }
}
