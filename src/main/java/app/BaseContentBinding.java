/*
 * Holds the view references and bound values for a content screen with toolbar, navigation header,
 * image, capture view, progress bar, text fields and an action row, leaving the setters abstract.
 * A subclass passes its resolved views once into the constructor and implements each setter to
 * store into the protected field behind it; view fields are final after construction and the
 * protected fields carry the state to bind.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseContentBinding extends BindingBase {

    public final LinearLayout actionsLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    protected boolean loading;

    public final ImageView imageView;

    public final NavigationHeader backstack;

    public final TextView bodyView;

    public final CaptureView captureView;

    protected String subtitle;

    protected Boolean flagValue;

    public final TextView statusView;

    protected String titleText;

    protected boolean completed;

    public final ProgressBar progressBar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView detailView;

    /**
     * Three ConstraintLayouts and five TextViews are told apart only by position: the layouts
     * become rootLayout, footerLayout and contentLayout in that order, and textView through
     * textView5 become body, title, subtitle, status and detail.
     */
    protected BaseContentBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, TextView textView, NavigationHeader backstack, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, CaptureView captureView, ProgressBar progressBar, LinearLayout linearLayout, TextView textView4, TextView textView5, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.bodyView = textView;
        this.backstack = backstack;
        this.footerLayout = constraintLayout2;
        this.titleView = textView2;
        this.subtitleView = textView3;
        this.captureView = captureView;
        this.progressBar = progressBar;
        this.actionsLayout = linearLayout;
        this.statusView = textView4;
        this.detailView = textView5;
        this.contentLayout = constraintLayout3;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(boolean loading);

    /**
     * Implementations store this into flagValue.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setSubtitle(String subtitle);

    public abstract void setCompleted(boolean completed);

    /**
     * Declared last, yet assigned in the constructor together with the other final views.
     */
    public final TextView subtitleView;

    public final TextView titleView;
}
