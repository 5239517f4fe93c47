/*
 * Abstract data-binding class for an identity result screen, holding its icon, title, note,
 * progress bar and retry button. It also has two bound flags, mIdentityVerified and mLoading,
 * whose setters a subclass implements to mark views dirty and rebind.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class AbstractIdentityBinding extends BaseDataBinding {
    public final Guideline mFooter;
    public final Guideline mHeader;
    public final ImageView mIcon;
    protected boolean mIdentityVerified;
    protected boolean mLoading;
    public final TextView mNote;
    public final ProgressBar mProgress;
    public final Button mRetryButton;
    public final TextView mTitle;

    /**
     * The first Guideline becomes mHeader and the second mFooter. The first TextView is mNote and
     * the second is mTitle.
     */
    protected AbstractIdentityBinding(Object obj, View view, Guideline marginGuide, ProgressBar progressBar, Button button, Guideline marginGuide2, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, 0);
        this.mHeader = marginGuide;
        this.mProgress = progressBar;
        this.mRetryButton = button;
        this.mFooter = marginGuide2;
        this.mNote = textView;
        this.mTitle = textView2;
        this.mIcon = imageView;
    }

    public abstract void setIdentityVerified(boolean z);

    public abstract void setLoading(boolean z);
}
