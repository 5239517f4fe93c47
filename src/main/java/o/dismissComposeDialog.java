/*
 * View-binding holder for a validation layout. bind looks up each child view by resource id under
 * the given root and packages them with the root ConstraintLayout. Lookups run in a fixed order
 * and stop at the first missing view, whose id name is reported in a NullPointerException. getRoot
 * and getConstraintLayout return the same root.
 */
package o;

import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class dismissComposeDialog implements tryDelegateConstrainedWorkSpec {
    /**
     * The root layout, reachable only through getRoot and getConstraintLayout, while the child
     * views are public fields.
     */
    private final ConstraintLayout constraintLayout;
    public final getPagoRcaTermsrca_release btnBackgroundView;
    public final ScrollView scrollView;
    public final getShouldEnableGalleryScanrca_release validateBtn;
    public final getShouldShowInsuranceTermsFooterrca_release validationCodeField;
    public final addPersonOcrListener validationInfo;
    public final addPersonOcrListener validationSuccess;
    public final addPersonOcrListener validationTimer;

    /**
     * Private, so instances come only from bind, after every view was found non-null.
     */
    private dismissComposeDialog(ConstraintLayout rootLayout, getPagoRcaTermsrca_release backgroundView, ScrollView scroll, getShouldEnableGalleryScanrca_release validateButton, getShouldShowInsuranceTermsFooterrca_release codeField, addPersonOcrListener infoView, addPersonOcrListener successView, addPersonOcrListener timerView) {
        this.constraintLayout = rootLayout;
        this.btnBackgroundView = backgroundView;
        this.scrollView = scroll;
        this.validateBtn = validateButton;
        this.validationCodeField = codeField;
        this.validationInfo = infoView;
        this.validationSuccess = successView;
        this.validationTimer = timerView;
    }

    @Override
    public View getRoot() {
        return this.constraintLayout;
    }

    public static dismissComposeDialog bind(View view) {
        // Preset to validationInfo because that branch, unlike the earlier ones, has no else. A
        // null infoView reports this preset id.
        int missingId = R.id.validationInfo;
        // Each lookup runs only after the previous view was found, so only the first absent view
        // is reported even if several are missing.
        getPagoRcaTermsrca_release backgroundView = (getPagoRcaTermsrca_release) getPendingIntent.read(view, R.id.btnBackgroundView);
        if (backgroundView != null) {
            ScrollView scroll = (ScrollView) getPendingIntent.read(view, R.id.scrollView);
            if (scroll != null) {
                getShouldEnableGalleryScanrca_release validateButton = (getShouldEnableGalleryScanrca_release) getPendingIntent.read(view, R.id.validateBtn);
                if (validateButton != null) {
                    getShouldShowInsuranceTermsFooterrca_release codeField = (getShouldShowInsuranceTermsFooterrca_release) getPendingIntent.read(view, R.id.validationCodeField);
                    if (codeField != null) {
                        addPersonOcrListener infoView = (addPersonOcrListener) getPendingIntent.read(view, R.id.validationInfo);
                        if (infoView != null) {
                            // Set before the lookup so that a null result falls through to the
                            // throw with this id.
                            missingId = R.id.validationSuccess;
                            addPersonOcrListener successView = (addPersonOcrListener) getPendingIntent.read(view, R.id.validationSuccess);
                            if (successView != null) {
                                missingId = R.id.validationTimer;
                                addPersonOcrListener timerView = (addPersonOcrListener) getPendingIntent.read(view, R.id.validationTimer);
                                if (timerView != null) {
                                    // The root itself is cast to ConstraintLayout, so bind needs
                                    // the layout's root view; any other view type throws
                                    // ClassCastException.
                                    return new dismissComposeDialog((ConstraintLayout) view, backgroundView, scroll, validateButton, codeField, infoView, successView, timerView);
                                }
                            }
                        }
                    } else {
                        missingId = R.id.validationCodeField;
                    }
                } else {
                    missingId = R.id.validateBtn;
                }
            } else {
                missingId = R.id.scrollView;
            }
        } else {
            missingId = R.id.btnBackgroundView;
        }
        // Reached only after some lookup returned null. getResourceName turns the recorded id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ConstraintLayout getConstraintLayout() {
        return this.constraintLayout;
    }
}
