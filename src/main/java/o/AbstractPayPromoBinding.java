/*
 * Declares the shared shape of a data-binding class for a pay promo screen. The constructor
 * receives already-inflated views and keeps them in public final fields. The bound values (title,
 * subtitle, loading, editable and visible flags, and an action listener) live in protected fields
 * that only subclasses write, through the abstract setters. Callers set values through those
 * setters and read visibility back through isVisible.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class AbstractPayPromoBinding extends BindingBase {
    public final TextView footerView;
    public final ContentPanel dataSource;
    public final OneOffUIEventFinishFlowError errorView;
    public final OneOffUIEventFinishFlow flow;
    public final FrameLayout frameLayout;
    public final Button actionButton;
    protected String titleText;
    public final EditText editText;
    protected boolean loading;
    protected boolean editable;
    protected ActionHandler listener;
    public final ProgressBar progressBar;
    public final LinearLayout shadowLayout;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final WebView webView;
    protected boolean visible;
    protected String subtitleText;
    /**
     * Nothing in this class writes the protected value fields, so they change only through
     * subclass implementations of these setters.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setTitleText(String titleText);

    public abstract void setListener(ActionHandler listener);

    public abstract void setLoading(boolean loading);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setVisible(boolean visible);

    /**
     * The views arrive in a fixed positional order and are paired by position, not by name:
     * textView becomes titleView, textView2 becomes subtitleView, textView3 becomes footerView and
     * linearLayout becomes shadowLayout.
     */
    protected AbstractPayPromoBinding(Object obj, View view, Button button, FrameLayout frameLayout, EditText editText, LinearLayout linearLayout, OneOffUIEventFinishFlow oneOffUIEventFinishFlow, OneOffUIEventFinishFlowError oneOffUIEventFinishFlowError, ContentPanel contentPanel, ProgressBar progressBar, TextView textView, WebView webView, TextView textView2, TextView textView3, Toolbar toolbar) {
        super(obj, view, 0);
        this.actionButton = button;
        this.frameLayout = frameLayout;
        this.editText = editText;
        this.shadowLayout = linearLayout;
        this.flow = oneOffUIEventFinishFlow;
        this.errorView = oneOffUIEventFinishFlowError;
        this.dataSource = contentPanel;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.webView = webView;
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last stored visible flag, which stays at the field default of false until a
     * subclass setter changes it.
     */
    public boolean isVisible() {
        return this.visible;
    }
}
