/*
 * Declares an abstract data-binding class for a capture result screen. It holds final references
 * to the screen's views and protected fields for the bound values. Setting those values and
 * refreshing the views is left to a subclass. The constructor passes 0 as the third argument to
 * BaseDataBinding and stores each view handed in by the caller.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class AbstractCaptureResultBinding extends BaseDataBinding {
    public final Button mButton;
    public final androidx.appcompat.widget.Toolbar mToolbar;
    public final InfoView mInfo;
    public final Guideline mContent;
    public final TextView mDescription;
    public final TextView mError;
    public final Guideline mFooter;
    public final TextView mHint;
    protected int mCount;
    public final ResultView mResult;
    protected String mText;
    public final TextView mTitle;
    protected Boolean mSelected;
    public final TextView mSubtitle;
    protected boolean mIsError;
    protected boolean mIsLoading;
    public final ProgressBar mProgress;
    protected String mLabel;

    /**
     * Parameters are not in field order. The first Guideline becomes mContent and the second
     * mFooter. The five TextViews map in turn to mTitle, mSubtitle, mDescription, mHint and
     * mError, so a subclass must pass its views in this order.
     */
    protected AbstractCaptureResultBinding(Object obj, View view, Guideline marginGuide, TextView textView, TextView textView2, ResultView resultView, TextView textView3, ProgressBar progressBar, Button button, Guideline marginGuide2, TextView textView4, androidx.appcompat.widget.Toolbar toolbar, TextView textView5, InfoView cascadeView) {
        super(obj, view, 0);
        this.mContent = marginGuide;
        this.mTitle = textView;
        this.mSubtitle = textView2;
        this.mResult = resultView;
        this.mDescription = textView3;
        this.mProgress = progressBar;
        this.mButton = button;
        this.mFooter = marginGuide2;
        this.mHint = textView4;
        this.mToolbar = toolbar;
        this.mError = textView5;
        this.mInfo = cascadeView;
    }

    public abstract void setError(boolean z);

    public abstract void setLabel(String str);

    public abstract void setLoading(boolean z);

    public abstract void setSelected(Boolean bool);

    public abstract void setText(String str);

    public abstract void updateState();
}
