/*
 * View binding for a header list item made of a constraint layout root, a logo image and a title
 * view. inflate creates the layout unattached, optionally adds it to the parent, then passes the
 * root to bind, which looks up each required child by id. A missing child throws
 * NullPointerException naming that child's resource. The root also fills the constraintLayout
 * field, so getRoot and getConstraintLayout return the same view.
 */
package app;

import domain.TitleView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemHeaderWithLogoBinding implements LayoutBinding{
    private final ConstraintLayout rootView;
    public final TitleView title;
    public final ConstraintLayout constraintLayout;
    public final ImageView logo;

    @Override
    public View getRoot() {
        return getConstraintLayout();
    }

    private ListItemHeaderWithLogoBinding(ConstraintLayout rootView, ImageView logo,
                      ConstraintLayout constraintLayout,
                      TitleView title) {
        this.rootView = rootView;
        this.logo = logo;
        this.constraintLayout = constraintLayout;
        this.title = title;
    }

    public static ListItemHeaderWithLogoBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means the view is added to the parent at most once,
        // by the addView call below.
        View root = inflater.inflate(ro.fenbeto.pay.R.layout.list_item_header_with_logo, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemHeaderWithLogoBinding bind(View rootView) {
        // id holds the resource id of the first required view that is missing
        int id;
        missingId: {
            id = ro.fenbeto.pay.R.id.logo;
            ImageView logo = (ImageView) ViewLookup.find(rootView, id);
            if (logo != null) {
                // The cast is unchecked, so a root that is not a ConstraintLayout throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = common.ui.R.id.title;
                TitleView title = (TitleView) ViewLookup.find(rootView, id);
                if (title != null) {
                    return new ListItemHeaderWithLogoBinding((ConstraintLayout) rootView, logo,
                            constraintLayout, title);
                }
                // Reached only when the title is missing; id still holds the title id, so the
                // error names the title.
                break missingId;
            }
            // Reached when the logo is missing, so the error names the logo.
            id = ro.fenbeto.pay.R.id.logo;
        }
        String missingView = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    public ConstraintLayout getConstraintLayout() {
        return rootView;
    }
}
