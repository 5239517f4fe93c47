/*
 * Holds the views of a card enrollment layout as public final fields, each set once by the
 * constructor from the views passed in. A subclass implements the invoke variable, a
 * CardEnrollmentState, through the abstract setter and can keep it in the protected field.
 */
package app;

import o.BaseDataBinding;
import o.CardEnrollmentState;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class AutoPlayVideoView extends BaseDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final CardPreviewView cardPreview;
    public final TextView enrollButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView errorMessage;
    public final ProgressBar progressBar;
    protected CardEnrollmentState invoke;

    protected AutoPlayVideoView(Object bindingComponent, View root, androidx.constraintlayout.widget.Barrier barrier, CardPreviewView cardPreview, TextView enrollButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, ImageView errorMessage, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.cardPreview = cardPreview;
        this.enrollButton = enrollButton;
        this.rootLayout = rootLayout;
        this.errorMessage = errorMessage;
        this.progressBar = progressBar;
    }

    /**
     * Abstract, so the subclass decides how the enrollment state shows on the button, the progress
     * bar and the error view.
     */
    public abstract void setInvoke(CardEnrollmentState invoke);
}
