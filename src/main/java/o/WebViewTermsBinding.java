/*
 * View binding for a ConstraintLayout root that holds a button background view, a continue button
 * and a WebView. bind looks up each child by id, one after another, and builds the binding only
 * when all three are found; otherwise it throws with the name of the first missing id. The root is
 * exposed both as a View and as a ConstraintLayout.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewTermsBinding implements ViewBinding {
    public final ButtonBackgroundView btnBackgroundView;
    public final ActionButton continueButton;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same ConstraintLayout as getRootLayout, typed as the plain View the
        // interface requires.
        return getRootLayout();
    }

    private WebViewTermsBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ButtonBackgroundView buttonBackgroundView, ActionButton actionButton, WebView webView) {
        this.rootView = constraintLayout;
        this.btnBackgroundView = buttonBackgroundView;
        this.continueButton = actionButton;
        this.webView = webView;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static WebViewTermsBinding bind(View view) {
        // i always holds the id most recently looked up, so the exception below names the first
        // view that was not found.
        int i = ro.fenbeto.pay.R.id.btnBackgroundView;
        ButtonBackgroundView buttonBackgroundView = (ButtonBackgroundView) ViewBindings.findChildViewById(view, i);
        if (buttonBackgroundView != null) {
            i = ro.fenbeto.pay.R.id.continueButton;
            ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(view, i);
            if (actionButton != null) {
                i = ro.fenbeto.pay.R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                if (webView != null) {
                    // The passed view is itself the root, and the cast requires it to be a
                    // ConstraintLayout.
                    return new WebViewTermsBinding((androidx.constraintlayout.widget.ConstraintLayout) view, buttonBackgroundView, actionButton, webView);
                }
            }
        }
        // Reached as soon as any lookup returns null; the message uses the resource name of that
        // id, for example the continue button's if only it is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
