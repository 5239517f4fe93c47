/*
 * Binds the fragment_pago_web_view layout to typed references for its explanation text, continue
 * button and web view. Callers either call inflate, which delegates to bind, or pass an already
 * inflated root to bind directly. bind looks up each child in a fixed order and stops at the first
 * one it cannot find, so an instance exists only when all three views are present. getRoot exposes
 * the root ConstraintLayout for the LayoutBinding contract.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ro.fenbeto.pay.R;

public final class PagoRcaDocumentsResponseDto implements LayoutBinding {
    public final AppTextView buttonExplanation;
    public final AppButton continueButton;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final WebView webView;

    private PagoRcaDocumentsResponseDto(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, AppTextView textView, AppButton materialButton, WebView webView) {
        this.rootLayout = constraintLayout;
        this.buttonExplanation = textView;
        this.continueButton = materialButton;
        this.webView = webView;
    }

    public static PagoRcaDocumentsResponseDto inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout parameters, so the
        // caller must add the returned root to a parent itself.
        return bind(layoutInflater.inflate(R.layout.fragment_pago_web_view, parent, false));
    }

    /**
     * Precondition: rootView must itself be a ConstraintLayout, because it is cast once the
     * lookups succeed; any other root type throws ClassCastException instead of the missing-view
     * error.
     */
    public static PagoRcaDocumentsResponseDto bind(View rootView) {
        // Holds the id of the first required child view that could not be found.
        int missingId;
        AppTextView findViewById = (AppTextView) ViewFinder.findChild(rootView, R.id.buttonExplanation);
        if (findViewById != null) {
            AppButton findViewById2 = (AppButton) ViewFinder.findChild(rootView, R.id.continueButton);
            if (findViewById2 != null) {
                WebView findViewById3 = (WebView) ViewFinder.findChild(rootView, R.id.webView);
                if (findViewById3 != null) {
                    return new PagoRcaDocumentsResponseDto((androidx.constraintlayout.widget.ConstraintLayout) rootView, findViewById, findViewById2, findViewById3);
                }
                missingId = R.id.webView;
            } else {
                missingId = R.id.continueButton;
            }
        } else {
            missingId = R.id.buttonExplanation;
        }
        // Only the first missing id in lookup order is reported: if both the button and the web
        // view are absent, the message names continueButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
