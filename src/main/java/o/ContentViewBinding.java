/*
 * Binds a layout whose root is a ConstraintLayout and holds four required children: a background
 * view, a confirmation check box, a continue button and a web view. bind builds the binding only
 * when all four are found. getRoot and getRootLayout both return the same root.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentViewBinding implements BindingRoot {
    public final ContinueButton continueBtn;
    public final ContentWebView webView;
    private final ConstraintLayout root;
    public final ConfirmationCheckBox confirmationCheckBox;
    public final BackgroundView btnBackgroundView;

    @Override // o.BindingRoot
    public View getRoot() {
        return getRootLayout();
    }

    private ContentViewBinding(ConstraintLayout constraintLayout, BackgroundView backgroundView, ConfirmationCheckBox checkBox, ContinueButton continueButton, ContentWebView contentWebView) {
        this.root = constraintLayout;
        this.btnBackgroundView = backgroundView;
        this.confirmationCheckBox = checkBox;
        this.continueBtn = continueButton;
        this.webView = contentWebView;
    }

    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    /**
     * The views are looked up in a fixed order and the lookup stops at the first one missing. The
     * root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ContentViewBinding bind(View view) {
        // missingId starts as the web view id because only the web view's lookup leaves it unset.
        // If the first three views are found and the web view is not, the message names the web
        // view.
        int missingId = ro.fenbeto.pay.R.id.webView;
        BackgroundView btnBackgroundView = (BackgroundView) ViewFinder.findChildViewById(view, ro.fenbeto.pay.R.id.btnBackgroundView);
        if (btnBackgroundView != null) {
            ConfirmationCheckBox confirmationCheckBox = (ConfirmationCheckBox) ViewFinder.findChildViewById(view, ro.fenbeto.pay.R.id.confirmationCheckBox);
            if (confirmationCheckBox != null) {
                ContinueButton continueBtn = (ContinueButton) ViewFinder.findChildViewById(view, ro.fenbeto.pay.R.id.continueBtn);
                if (continueBtn != null) {
                    ContentWebView webView = (ContentWebView) ViewFinder.findChildViewById(view, ro.fenbeto.pay.R.id.webView);
                    if (webView != null) {
                        return new ContentViewBinding((ConstraintLayout) view, btnBackgroundView, confirmationCheckBox, continueBtn, webView);
                    }
                } else {
                    // Example: without a continue button, the web view is never looked up and the
                    // exception names the continue button.
                    missingId = ro.fenbeto.pay.R.id.continueBtn;
                }
            } else {
                missingId = ro.fenbeto.pay.R.id.confirmationCheckBox;
            }
        } else {
            missingId = ro.fenbeto.pay.R.id.btnBackgroundView;
        }
        // A missing view surfaces as a NullPointerException carrying the id's full resource name,
        // never as a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
