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

public abstract class EmailConfirmationBindingBase extends BaseDataBinding {
    public final Button sendButton;
    public final FrameLayout acceptTaABtnContainer;
    public final EditText sendOnEmailText;
    public final LinearLayout emailInput;
    public final ShadowView scrollView;
    public final ErrorView shadowView;
    public final AnimatedIcon sendIcon;
    public final ProgressBar sendMoneyProgressBar;
    public final TextView termsInfoText;
    public final WebView webView;
    public final TextView termsText;
    public final TextView progressBar;
    public final Toolbar toolbar;
    protected boolean loading;
    protected boolean buttonEnabled;
    protected HtmlContent htmlSource;
    protected String sendButtonText;
    protected String emailText;
    protected boolean success;

    protected EmailConfirmationBindingBase(Object bindingComponent, View root, Button sendButton, FrameLayout acceptTaABtnContainer, EditText sendOnEmailText, LinearLayout emailInput, ShadowView scrollView, ErrorView shadowView, AnimatedIcon sendIcon, ProgressBar sendMoneyProgressBar, TextView termsInfoText, WebView webView, TextView termsText, TextView progressBar, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.sendButton = sendButton;
        this.acceptTaABtnContainer = acceptTaABtnContainer;
        this.sendOnEmailText = sendOnEmailText;
        this.emailInput = emailInput;
        this.scrollView = scrollView;
        this.shadowView = shadowView;
        this.sendIcon = sendIcon;
        this.sendMoneyProgressBar = sendMoneyProgressBar;
        this.termsInfoText = termsInfoText;
        this.webView = webView;
        this.termsText = termsText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(boolean loading);
    public abstract void setButtonEnabled(boolean buttonEnabled);
    public abstract void setHtmlSource(HtmlContent htmlSource);
    public abstract void setSendButtonText(String sendButtonText);
    public abstract void setEmailText(String emailText);
    public abstract void setSuccess(boolean success);
}
