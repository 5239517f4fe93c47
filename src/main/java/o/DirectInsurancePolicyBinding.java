/*
 * View binding for a layout whose root ConstraintLayout holds three LabeledTextView children and
 * one ImageView. bind looks up each child by id in a fixed order and only builds the binding once
 * all four are found. If a lookup fails, it stops there and throws a NullPointerException naming
 * that id. The same root view serves as both rootLayout and container.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DirectInsurancePolicyBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final LabeledTextView errorView;
    public final LabeledTextView inputHint;
    public final ImageView rightDrawable;
    public final LabeledTextView section;
    public final ConstraintLayout container;

    @Override
    public View getRoot() {
        // Delegates to getRootLayout so both accessors return the same root.
        return getRootLayout();
    }

    private DirectInsurancePolicyBinding(ConstraintLayout constraintLayout, LabeledTextView errorView,
            LabeledTextView inputHint, ImageView imageView, LabeledTextView section,
            ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.errorView = errorView;
        this.inputHint = inputHint;
        this.rightDrawable = imageView;
        this.section = section;
        this.container = constraintLayout2;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static DirectInsurancePolicyBinding bind(View view) {
        // i always holds the id being looked up, so the final exception names the first missing
        // child and later lookups are skipped.
        int i = ro.fenbeto.pay.R.id.errorView;
        LabeledTextView errorView = (LabeledTextView) ViewBindings.findChildViewById(view, i);
        if (errorView != null) {
            i = ro.fenbeto.pay.R.id.inputHint;
            LabeledTextView inputHint = (LabeledTextView) ViewBindings.findChildViewById(view, i);
            if (inputHint != null) {
                i = ro.fenbeto.pay.R.id.rightDrawable;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ro.fenbeto.pay.R.id.section;
                    LabeledTextView section = (LabeledTextView) ViewBindings.findChildViewById(view, i);
                    if (section != null) {
                        // The cast requires the bound view itself to be a ConstraintLayout; any
                        // other root type throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // The root is passed twice, so container and rootLayout are the same
                        // object.
                        return new DirectInsurancePolicyBinding(constraintLayout, errorView, inputHint, imageView, section, constraintLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
