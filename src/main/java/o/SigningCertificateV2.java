/*
 * Abstract binding base that holds a WebView and a toolbar, passed to and stored by the
 * constructor.
 */
package o;

import android.view.View;
import android.webkit.WebView;

public abstract class SigningCertificateV2 extends DataBindingBase {
    public final WebView webView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected SigningCertificateV2(Object bindingComponent, View root, WebView webView, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
