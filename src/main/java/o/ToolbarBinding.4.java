package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarBinding extends updateWork
{
    public final UIEventOnFragmentResultOnNfcFlowResult mButton;
    public final TextView mTextView;
    public final ProgressBar mProgressBar;
    public final excludeLoadingScreen mTitleView;
    public final TextView mSecondTextView;
    public final Toolbar mToolbar;
    protected String mTextValue;
    protected String mSecondText;
    protected boolean mEnabled;
    protected String mTitle;
    protected String mHint;
    protected boolean mShowing;
    
    protected ToolbarBinding(final Object o, final View view, final UIEventOnFragmentResultOnNfcFlowResult mButton, final TextView mTextView, final ProgressBar mProgressBar, final excludeLoadingScreen mTitleView, final TextView mSecondTextView, final Toolbar mToolbar) {
        super(o, view, 0);
        this.mButton = mButton;
        this.mTextView = mTextView;
        this.mProgressBar = mProgressBar;
        this.mTitleView = mTitleView;
        this.mSecondTextView = mSecondTextView;
        this.mToolbar = mToolbar;
    }
    
    public abstract void setTextValue(final String value);
    
    public abstract void setSecondText(final String value);
    
    public abstract void setEnabled(final boolean value);
    
    public abstract void setTitle(final String value);
    
    public abstract void setHint(final String value);
    
    public abstract void setShowing(final boolean value);
    
    public boolean isShowing() {
        return this.mShowing;
    }
}
