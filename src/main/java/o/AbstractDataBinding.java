/*
 * Abstract data-binding class holding a screen's header and footer guidelines, icon, title,
 * message, progress bar and two buttons. It has one bound nullable Boolean, mEnabled, whose effect
 * on the views a subclass defines in setEnabled.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class AbstractDataBinding extends BaseDataBinding {
    public final Guideline mFooter;
    public final Guideline mHeader;
    public final ImageView mIcon;
    public final TextView mMessage;
    public final Button mPrimaryButton;
    public final ProgressBar mProgress;
    public final Button mSecondaryButton;
    public final TextView mTitle;
    protected Boolean mEnabled;

    /**
     * Argument order differs from field order. The first TextView is mTitle and the second
     * mMessage, and the first Button is primary while the second is secondary.
     */
    protected AbstractDataBinding(Object obj, View view, Guideline marginGuide, TextView textView, ProgressBar progressBar, Button button, Button button2, Guideline marginGuide2, TextView textView2, ImageView imageView) {
        super(obj, view, 0);
        this.mHeader = marginGuide;
        this.mTitle = textView;
        this.mProgress = progressBar;
        this.mPrimaryButton = button;
        this.mSecondaryButton = button2;
        this.mFooter = marginGuide2;
        this.mMessage = textView2;
        this.mIcon = imageView;
    }

    public abstract void setEnabled(Boolean bool);
}
