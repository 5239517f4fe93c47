/*
 * Binds the activity_rca layout to typed fields. inflate and inflateLayout inflate it without a
 * parent and pass the result to bind, which looks up the app bar and toolbar by ID and wraps them
 * together with the root. bind requires the root itself to be a CoordinatorLayout, and that object
 * fills both root and coordinatorLayout. If either child is absent, bind throws
 * NullPointerException naming the missing ID. getRoot returns the same root through the View-typed
 * interface method.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class getErrorMessage implements tryDelegateConstrainedWorkSpec {

    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public final AppBarLayout appBarLayout;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public final trackSydeVio toolbar;

    private getErrorMessage(
            androidx.coordinatorlayout.widget.CoordinatorLayout root,
            AppBarLayout appBarLayout,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            trackSydeVio toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public androidx.coordinatorlayout.widget.CoordinatorLayout getRootLayout() {
        return root;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public static getErrorMessage inflate(LayoutInflater inflater) {
        return inflateLayout(inflater);
    }

    public static getErrorMessage inflateLayout(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the returned root unattached, so the caller
        // must add it to a window or container itself.
        return bind(inflater.inflate(ro.fenbeto.pay.R.layout.activity_rca, null, false));
    }

    public static getErrorMessage bind(View rootView) {
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
        // The result is cast, so a view of another type under this ID fails with
        // ClassCastException rather than reaching the null check.
        AppBarLayout appBarLayout = (AppBarLayout) getPendingIntent.read(rootView, ro.fenbeto.pay.R.id.appBarLayout);
        if (appBarLayout == null) {
            // getResourceName turns the numeric ID into its full resource name, so the message
            // identifies which view is absent.
            String idName = rootView.getResources().getResourceName(ro.fenbeto.pay.R.id.appBarLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // This cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
        coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

        trackSydeVio toolbar =
                (trackSydeVio) getPendingIntent.read(rootView, ro.fenbeto.pay.R.id.toolbar);
        if (toolbar == null) {
            String idName = rootView.getResources().getResourceName(ro.fenbeto.pay.R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }

        return new getErrorMessage((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, appBarLayout, coordinatorLayout, toolbar);
    }
}
