/*
 * Binds a layout's child views to typed fields so callers can reach them without repeated lookups.
 * bind is the only way to create an instance: it searches the root for eight children in a fixed
 * order and throws on the first one that is missing. The root is stored twice, as rootLayout for
 * getRoot and as container, because bind passes the same cast root to both constructor parameters.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.LayoutBinding;
import app.ViewFinder;

import ro.fenbeto.pay.R;

public final class PagoRcaPaymentDto implements LayoutBinding {
    public final ImageView arrowView;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final ImageView checkmarkView;
    /**
     * Refers to the same ConstraintLayout object as rootLayout, because bind supplies the root for
     * both.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final AppTextView descriptionView;
    public final PartialProgressIndicator incompleteView;
    public final FrameLayout numberBackground;
    public final AppTextView numberView;
    /**
     * getRoot returns this through getRootLayout, and it is always the same object as container.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final AppTextView titleView;

    /**
     * The argument order must match bind's call exactly: several parameters share a type (three
     * AppTextView, two ImageView, two ConstraintLayout), so a swapped pair would still compile but
     * bind the wrong views.
     */
    private PagoRcaPaymentDto(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, androidx.constraintlayout.widget.Barrier barrier2, ImageView imageView2, AppTextView textView, PartialProgressIndicator partiallyCompletedProgressIndicator, FrameLayout frameLayout, AppTextView textView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, AppTextView textView3) {
        this.rootLayout = constraintLayout;
        this.arrowView = imageView;
        this.barrier = barrier2;
        this.checkmarkView = imageView2;
        this.descriptionView = textView;
        this.incompleteView = partiallyCompletedProgressIndicator;
        this.numberBackground = frameLayout;
        this.numberView = textView2;
        this.container = constraintLayout2;
        this.titleView = textView3;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. The cast runs only after seven lookups
     * succeed, and any other root type then throws ClassCastException instead of the missing-view
     * error.
     */
    public static PagoRcaPaymentDto bind(View rootView) {
        // Holds the id of the first required child view that could not be found.
        int missingId;
        ImageView findViewById = (ImageView) ViewFinder.findChild(rootView, R.id.arrowView);
        if (findViewById != null) {
            androidx.constraintlayout.widget.Barrier barrier = (androidx.constraintlayout.widget.Barrier) ViewFinder.findChild(rootView, R.id.barrier);
            if (barrier != null) {
                ImageView findViewById2 = (ImageView) ViewFinder.findChild(rootView, R.id.checkmarkView);
                if (findViewById2 != null) {
                    AppTextView findViewById3 = (AppTextView) ViewFinder.findChild(rootView, R.id.descriptionView);
                    if (findViewById3 != null) {
                        PartialProgressIndicator partiallyCompletedProgressIndicator = (PartialProgressIndicator) ViewFinder.findChild(rootView, R.id.incompleteView);
                        if (partiallyCompletedProgressIndicator != null) {
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(rootView, R.id.numberBackground);
                            if (frameLayout != null) {
                                AppTextView findViewById4 = (AppTextView) ViewFinder.findChild(rootView, R.id.numberView);
                                if (findViewById4 != null) {
                                    // Casts the root instead of looking up a child, so container
                                    // can never cause a missing-view error.
                                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                                    AppTextView findViewById5 = (AppTextView) ViewFinder.findChild(rootView, R.id.titleView);
                                    if (findViewById5 != null) {
                                        return new PagoRcaPaymentDto((androidx.constraintlayout.widget.ConstraintLayout) rootView, findViewById, barrier, findViewById2, findViewById3, partiallyCompletedProgressIndicator, frameLayout, findViewById4, constraintLayout, findViewById5);
                                    }
                                    missingId = R.id.titleView;
                                } else {
                                    missingId = R.id.numberView;
                                }
                            } else {
                                missingId = R.id.numberBackground;
                            }
                        } else {
                            missingId = R.id.incompleteView;
                        }
                    } else {
                        missingId = R.id.descriptionView;
                    }
                } else {
                    missingId = R.id.checkmarkView;
                }
            } else {
                missingId = R.id.barrier;
            }
        } else {
            missingId = R.id.arrowView;
        }
        // Only the first missing id in lookup order is reported: with both descriptionView and
        // titleView absent, the message names descriptionView. getResourceName gives the full
        // package:type/name form.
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
