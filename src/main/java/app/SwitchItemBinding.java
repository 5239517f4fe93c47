/*
 * View binding for a switch row. bind looks up the description child and the toggle child of a
 * root view by resource id, then wraps them together with the root cast to ConstraintLayout.
 * getRoot returns that same layout through layout().
 */
package app;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;
import androidx.viewbinding.ViewBinding;

public final class SwitchItemBinding implements ViewBinding {
    private final ConstraintLayout layout;
    public final SwitchDescriptionView switchDescriptionView;
    public final SwitchToggleView switchView;

    private SwitchItemBinding(ConstraintLayout constraintLayout, SwitchDescriptionView switchDescriptionView, SwitchToggleView switchView) {
        this.layout = constraintLayout;
        this.switchDescriptionView = switchDescriptionView;
        this.switchView = switchView;
    }

    @Override
    public final View getRoot() {
        return layout();
    }

    public static SwitchItemBinding bind(View view) {
        int missingId;
        // The description child is checked before the toggle, so when both are missing the error
        // names the description.
        SwitchDescriptionView switchDescriptionView = (SwitchDescriptionView) ViewLookup.findById(view, R.id.switchDescriptionView);
        if (switchDescriptionView != null) {
            SwitchToggleView switchView = (SwitchToggleView) ViewLookup.findById(view, R.id.switchView);
            if (switchView != null) {
                // The cast throws ClassCastException if the root view is not a ConstraintLayout.
                return new SwitchItemBinding((ConstraintLayout) view, switchDescriptionView, switchView);
            }
            missingId = R.id.switchView;
        } else {
            missingId = R.id.switchDescriptionView;
        }
        // getResourceName turns the missing id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout layout() {
        return this.layout;
    }
}
