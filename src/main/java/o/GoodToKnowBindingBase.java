/*
 * Holds the views of a binding as public final fields, plus one nullable Boolean variable for a
 * subclass to bind. Every field is set once by the constructor, which GoodToKnowBinding calls with
 * views taken from fixed slots of its bindings array. GoodToKnowBinding's executeBindings reads
 * enabled to set the action button's state.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GoodToKnowBindingBase extends ViewDataBinding {

    /**
     * Not assigned here; GoodToKnowBinding reads it during executeBindings, so its value at that
     * moment is what reaches the button.
     */
    protected java.lang.Boolean enabled;
    public final Button actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionView;
    public final createDefaultTracer endMargin;
    public final ImageView goodToKnowCloseButton;
    public final ImageView goodToKnowImage;
    public final TextView goodToKnowSubtitle;
    public final LinearLayout goodToKnowTimer;
    public final ImageView goodToKnowTimerImage;
    public final TextView goodToKnowTitle;
    public final OneOffUIEventFinishFlowError footerView;
    public final UIEventOnFragmentResultOnPermissionsScreenResultCanceled overdraftAgreement;
    public final createDefaultTracer startMargin;
    public final UIEventOnFragmentResultOnNfcFlowResult stepsRecyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Views arrive in this parameter order, which differs from their slot order in
     * GoodToKnowBinding's array; for example actionButton comes from slot 3 and toolbar from slot
     * 1.
     */
    protected GoodToKnowBindingBase(Object bindingComponent, View root, Button actionButton, androidx.constraintlayout.widget.ConstraintLayout descriptionView, createDefaultTracer endMargin, ImageView goodToKnowCloseButton, ImageView goodToKnowImage, TextView goodToKnowSubtitle, LinearLayout goodToKnowTimer, ImageView goodToKnowTimerImage, TextView goodToKnowTitle, OneOffUIEventFinishFlowError footerView, UIEventOnFragmentResultOnPermissionsScreenResultCanceled overdraftAgreement, createDefaultTracer startMargin, UIEventOnFragmentResultOnNfcFlowResult stepsRecyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        // The superclass is constructed before any view field is assigned, so superclass code run
        // from this call would see them still null.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.endMargin = endMargin;
        this.goodToKnowCloseButton = goodToKnowCloseButton;
        this.goodToKnowImage = goodToKnowImage;
        this.goodToKnowSubtitle = goodToKnowSubtitle;
        this.goodToKnowTimer = goodToKnowTimer;
        this.goodToKnowTimerImage = goodToKnowTimerImage;
        this.goodToKnowTitle = goodToKnowTitle;
        this.footerView = footerView;
        this.overdraftAgreement = overdraftAgreement;
        this.startMargin = startMargin;
        this.stepsRecyclerView = stepsRecyclerView;
        this.toolbar = toolbar;
    }
}
