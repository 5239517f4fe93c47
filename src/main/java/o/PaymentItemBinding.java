/*
 * Holds typed references to the views of a payment input item whose root is a ConstraintLayout.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find. getRoot and getRootLayout both return the root view.
 */
package o;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class PaymentItemBinding implements RootViewProvider {
    private final ConstraintLayout rootView;
    public final ImageView dueDateImg;
    /**
     * Refers to the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout layout;
    public final LabelView errorView;
    public final ImageView focusSeparator;
    public final LabelView infoView;
    public final LabelView inlineHint;
    public final AutoCompleteTextView inputView;
    public final ImageView separator;
    public final LabelView topHintView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    /**
     * Private, so instances come only from bind, which guarantees every field is non-null.
     */
    private PaymentItemBinding(ConstraintLayout rootView, ImageView dueDateImg, ConstraintLayout layout, LabelView errorView, ImageView focusSeparator, LabelView infoView, LabelView inlineHint, AutoCompleteTextView inputView, ImageView separator, LabelView topHintView) {
        super();
        this.rootView = rootView;
        this.dueDateImg = dueDateImg;
        this.layout = layout;
        this.errorView = errorView;
        this.focusSeparator = focusSeparator;
        this.infoView = infoView;
        this.inlineHint = inlineHint;
        this.inputView = inputView;
        this.separator = separator;
        this.topHintView = topHintView;
    }
    
    /**
     * The view passed in must itself be the ConstraintLayout root. It is cast directly once
     * dueDateImg is found, so a root of another type fails with ClassCastException instead of the
     * missing-view error.
     */
    public static PaymentItemBinding bind(View view) {
        // resourceId always holds the id currently being looked up, so that the exception at the
        // end can name whichever lookup failed.
        int resourceId = R.id.dueDateImg;
        ImageView imageView = (ImageView) ViewFinder.findById(view, R.id.dueDateImg);
        if (imageView == null) {
            resourceId = R.id.dueDateImg;
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            resourceId = R.id.errorView;
            final LabelView errorView = (LabelView) ViewFinder.findById(view, R.id.errorView);
            if (errorView == null) {
                resourceId = R.id.errorView;
            } else {
                resourceId = R.id.focusSeparator;
                final ImageView focusSeparator = (ImageView) ViewFinder.findById(view, R.id.focusSeparator);
                if (focusSeparator == null) {
                    resourceId = R.id.focusSeparator;
                } else {
                    resourceId = R.id.infoView;
                    final LabelView infoView = (LabelView) ViewFinder.findById(view, R.id.infoView);
                    if (infoView == null) {
                        resourceId = R.id.infoView;
                    } else {
                        resourceId = R.id.inlineHint;
                        final LabelView inlineHint = (LabelView) ViewFinder.findById(view, R.id.inlineHint);
                        if (inlineHint == null) {
                            resourceId = R.id.inlineHint;
                        } else {
                            resourceId = R.id.inputView;
                            final AutoCompleteTextView inputView = (AutoCompleteTextView) ViewFinder.findById(view, R.id.inputView);
                            if (inputView == null) {
                                resourceId = R.id.inputView;
                            } else {
                                resourceId = R.id.separator;
                                final ImageView separator = (ImageView) ViewFinder.findById(view, R.id.separator);
                                if (separator == null) {
                                    resourceId = R.id.separator;
                                } else {
                                    resourceId = R.id.topHintView;
                                    final LabelView topHintView = (LabelView) ViewFinder.findById(view, R.id.topHintView);
                                    // Reached only after all eight lookups have returned a view;
                                    // the same root is passed as both rootView and layout.
                                    if (topHintView != null) {
                                        final PaymentItemBinding paymentItemBinding = new PaymentItemBinding(constraintLayout, imageView, constraintLayout, errorView, focusSeparator, infoView, inlineHint, inputView, separator, topHintView);
                                        return paymentItemBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here with its own id still held. For example, a
        // missing inlineHint leaves resourceId as R.id.inlineHint, and getResourceName turns that
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceId)));
    }
    
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
