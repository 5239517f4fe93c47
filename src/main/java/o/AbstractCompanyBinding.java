/*
 * Abstract data-binding class for a screen with a Lottie animation, title, description, progress
 * bar and submit button, framed by two guidelines. Subclasses implement setAccepted and
 * setInProgress, which store the nullable Boolean fields and decide how the views react.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractCompanyBinding extends BaseDataBinding {
    public final LottieAnimationView mCompany;
    public final Guideline mFooter;
    public final Guideline mHeader;
    public final TextView mDescription;
    public final ProgressBar mProgress;
    public final Button mSubmitButton;
    public final TextView mTitle;
    protected Boolean mAccepted;
    protected Boolean mInProgress;

    /**
     * The first Guideline becomes mHeader and the second mFooter. The first TextView is
     * mDescription and the second is mTitle.
     */
    protected AbstractCompanyBinding(Object obj, View view, LottieAnimationView animationView, Guideline marginGuide, TextView textView, TextView textView2, ProgressBar progressBar, Button button, Guideline marginGuide2) {
        super(obj, view, 0);
        this.mCompany = animationView;
        this.mHeader = marginGuide;
        this.mDescription = textView;
        this.mTitle = textView2;
        this.mProgress = progressBar;
        this.mSubmitButton = button;
        this.mFooter = marginGuide2;
    }

    public abstract void setAccepted(Boolean bool);

    public abstract void setInProgress(Boolean bool);
}
