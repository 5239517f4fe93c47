package o;

import android.view.View;
import android.webkit.WebView;

/** The binding of the open banking login screen: the bank's login page and the toolbar; OpenBankingLoginBindingImpl implements it. */
public abstract class OpenBankingLoginBinding extends BaseDataBinding {
    public final WebView openBankingLoginWebView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected OpenBankingLoginBinding(Object bindingComponent, View root, WebView openBankingLoginWebView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.openBankingLoginWebView = openBankingLoginWebView;
        this.toolbar = toolbar;
    }
}
