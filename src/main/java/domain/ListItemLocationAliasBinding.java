/*
 * View binding for a location-alias list row. inflate builds the row and optionally adds it to a
 * parent, then bind looks up the icon and name children and wraps them with the root. The root
 * ConstraintLayout is stored twice, as the private root and as the public contentLayout. If a
 * required child is missing, bind throws a NullPointerException naming that id.
 */
package domain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ro.fenbeto.pay.R;

public final class ListItemLocationAliasBinding implements ViewBinding {
    public final ImageView locationIcon;
    public final LabelTextView locationName;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    private ListItemLocationAliasBinding(ConstraintLayout rootView, ImageView locationIcon,
                          LabelTextView locationName, ConstraintLayout contentLayout) {
        this.rootLayout = rootView;
        this.locationIcon = locationIcon;
        this.locationName = locationName;
        this.contentLayout = contentLayout;
    }

    public static ListItemLocationAliasBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.list_item_location_alias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemLocationAliasBinding bind(View rootView) {
        int id;

        // Children are checked in order, so when both are missing the error names locationIcon.
        ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.locationIcon);
        if (locationIcon != null) {
            LabelTextView locationName = (LabelTextView) ViewBindings.findChildViewById(rootView, R.id.locationName);
            if (locationName != null) {
                // The root view must itself be a ConstraintLayout, or this cast throws a
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new ListItemLocationAliasBinding(layout, locationIcon,
                        locationName, layout);
            }
            id = R.id.locationName;
        } else {
            id = R.id.locationIcon;
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }
}
