/*
 * Base of a generated data binding: the constructor passes the binding component and root view to
 * BaseDataBinding and keeps the layout's six child views in public final fields, so callers reach
 * them without lookups.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class YellowBackgroundBindingBase extends BaseDataBinding {
    public final Button actionButton;
    public final DetailTextView detailView;
    public final TextView messageText;
    public final PagerDotsView pagerDots;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ImageView yellowBackground;
    /**
     * Bound values, protected so the concrete binding that implements the abstract setters below
     * can store and read them.
     */
    protected String message;
    protected String detail;
    protected String toolbarTitle;
    protected boolean buttonEnabled;

    protected YellowBackgroundBindingBase(Object bindingComponent, View root, Button actionButton, DetailTextView detailView, TextView messageText, PagerDotsView pagerDots, androidx.appcompat.widget.Toolbar toolbar, ImageView yellowBackground) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.detailView = detailView;
        this.messageText = messageText;
        this.pagerDots = pagerDots;
        this.toolbar = toolbar;
        this.yellowBackground = yellowBackground;
    }

    public abstract void setMessage(String param);
    public abstract void setDetail(String param);
    public abstract void setToolbarTitle(String param);
    public abstract void setButtonEnabled(boolean param);
}
