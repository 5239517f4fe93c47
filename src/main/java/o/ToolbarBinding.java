/*
 * Defines an abstract binding base that holds view references for several toolbar-style layouts.
 * Each of its four constructors fills one group of final view fields and sets every other final
 * field to null. A subclass therefore has only the views of the layout it was built with, and a
 * field from another group reads as null. The abstract setters receive bound values such as title,
 * icon, text, hint and visibility, and the protected fields hold such values for subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import android.widget.ProgressBar;

public abstract class ToolbarBinding extends DataBindingBase {
    public final ContentLayout contentLayout;
    protected boolean expanded;
    public final ImageView icon;
    public final ActionView primaryAction;
    public final ProgressView progress;
    protected boolean selected;
    public final ActionView secondaryAction;
    /**
     * Only the first constructor assigns this field; mToolbar is a separate field of the same
     * type.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;

    public abstract void setExpanded(boolean z);

    public abstract void setSelected(boolean z);

    /**
     * The second ActionView argument becomes secondaryAction, and the toolbar comes last.
     */
    protected ToolbarBinding(Object obj, View view, ContentLayout contentLayout, ImageView imageView, ActionView actionView, ProgressView progressView, ActionView actionView2, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.icon = imageView;
        this.primaryAction = actionView;
        this.progress = progressView;
        this.secondaryAction = actionView2;
        this.toolbar = toolbar;
        // Each constructor must assign every final field exactly once, hence the explicit nulls
        // for the other groups.
        this.subtitleView = null; this.titleView = null; this.mToolbar = null; this.mButton = null; this.mTextView = null; this.mProgressBar = null; this.mTitleView = null; this.mSecondTextView = null;
    }

    protected String subtitle;

    public final TextView subtitleView;

    protected String title;

    public final TextView titleView;

    /**
     * This constructor fills only the two text views; every other view field is null.
     */
    protected ToolbarBinding(Object obj, View view, TextView subtitleView, TextView titleView) {
        super(obj, view, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.contentLayout = null; this.icon = null; this.primaryAction = null; this.progress = null; this.secondaryAction = null; this.toolbar = null; this.mToolbar = null; this.mButton = null; this.mTextView = null; this.mProgressBar = null; this.mTitleView = null; this.mSecondTextView = null;
    }

    public abstract void setIcon(Drawable title);

    public abstract void setSubtitle(String title);

    public abstract void setTitle(String code);

  /**
   * The third and fourth constructors assign this field; it is null when the object is built
   * through the first two.
   */
  public final Toolbar mToolbar;

  /**
   * This constructor keeps only the toolbar; every other view field, including the field named
   * toolbar, is null.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.mToolbar = toolbar;
    this.contentLayout = null; this.icon = null; this.primaryAction = null; this.progress = null; this.secondaryAction = null; this.toolbar = null; this.subtitleView = null; this.titleView = null; this.mButton = null; this.mTextView = null; this.mProgressBar = null; this.mTitleView = null; this.mSecondTextView = null;
  }

    public final UIEventOnFragmentResultOnNfcFlowResult mButton;

    public final TextView mTextView;

    public final ProgressBar mProgressBar;

    public final excludeLoadingScreen mTitleView;

    public final TextView mSecondTextView;

    protected String mTextValue;

    protected String mSecondText;

    protected boolean mEnabled;

    protected String mTitle;

    protected String mHint;

    protected boolean mShowing;

    /**
     * This is the only constructor that fills the button, text, progress and title views, together
     * with mToolbar.
     */
    protected ToolbarBinding(final Object o, final View view, final UIEventOnFragmentResultOnNfcFlowResult mButton, final TextView mTextView, final ProgressBar mProgressBar, final excludeLoadingScreen mTitleView, final TextView mSecondTextView, final Toolbar mToolbar) {
        super(o, view, 0);
        this.mButton = mButton;
        this.mTextView = mTextView;
        this.mProgressBar = mProgressBar;
        this.mTitleView = mTitleView;
        this.mSecondTextView = mSecondTextView;
        this.mToolbar = mToolbar;
        this.contentLayout = null; this.icon = null; this.primaryAction = null; this.progress = null; this.secondaryAction = null; this.toolbar = null; this.subtitleView = null; this.titleView = null;
    }

    public abstract void setTextValue(final String value);

    public abstract void setSecondText(final String value);

    public abstract void setEnabled(final boolean value);

    public abstract void setHint(final String value);

    public abstract void setShowing(final boolean value);

    /**
     * This returns the stored field, not the state of any view. It stays false until a subclass
     * assigns it, because boolean fields default to false.
     */
    public boolean isShowing() {
        return this.mShowing;
    }
}
