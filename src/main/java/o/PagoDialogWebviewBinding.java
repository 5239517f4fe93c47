/*
 * View binding for the pago_dialog_webview_digi layout. It inflates the layout or takes an
 * existing root view, looks up the close button and the web view by id, and fails at once if
 * either one is absent. The root must be a ConstraintLayout, because bind casts it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class PagoDialogWebviewBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeBtn;
    public final WebView webView;

    private PagoDialogWebviewBinding(ConstraintLayout rootView, ImageView closeBtn, WebView webView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static PagoDialogWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the inflated view is not added to parent; parent only supplies
        // layout parameters.
        return PagoDialogWebviewBinding.bind(inflater.inflate(R.layout.pago_dialog_webview_digi, parent, false));
    }

    public static PagoDialogWebviewBinding bind(View rootView) {
        // Ends up holding the id of whichever required view was not found, for use in the error
        // message.
        int webView;
        // The close button is looked up first, so when both views are missing the error names
        // closeBtn.
        ImageView webView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.closeBtn);
        if (webView2 != null) {
            WebView webView3 = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.webView);
            if (webView3 != null) {
                // The cast throws ClassCastException when the root is some other view type.
                return new PagoDialogWebviewBinding((ConstraintLayout) rootView, webView2, webView3);
            }
            webView = R.id.webView;
        } else {
            webView = R.id.closeBtn;
        }
        // The message carries the full resource name of the missing id, resolved through the root
        // view's resources, and no partial binding is ever returned.
        throw new NullPointerException(("Missing required view with ID: ".concat(rootView.getResources().getResourceName(webView))));
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
