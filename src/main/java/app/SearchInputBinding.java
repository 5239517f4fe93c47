/*
 * Binds a search-bar layout to typed view references. bind looks up the clear button and the text
 * input by resource ID under a ConstraintLayout root and returns a binding holding both. If either
 * view is missing, it throws a NullPointerException naming the missing view. getRoot exposes the
 * root layout through RootViewProvider.
 */
package app;

import o.RootViewProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.pay.R;

public final class SearchInputBinding implements RootViewProvider {
    @NonNull
    public final ImageView clearSearchBtn;

    /**
     * bind passes the same root view for both rootLayout and layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ConstraintLayout layout;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private SearchInputBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView clearSearchBtn,
            @NonNull EditText searchInput,
            @NonNull ConstraintLayout layout) {
        this.rootLayout = rootLayout;
        this.clearSearchBtn = clearSearchBtn;
        this.searchInput = searchInput;
        this.layout = layout;
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        int id;
        ImageView imageView;
        EditText editText;
        ConstraintLayout constraintLayout;
        id = R.id.clearSearchBtn;
        // id always holds the ID being looked up, so the failure message names the view that was
        // missing.
        imageView = (ImageView) ViewLookup.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.searchInput;
            editText = (EditText) ViewLookup.findChildViewById(rootView, id);
            // If this lookup fails, id still holds R.id.searchInput when control falls through to
            // the throw.
            if (editText != null) {
                // The root view itself must be a ConstraintLayout, or this cast throws.
                constraintLayout = (ConstraintLayout) rootView;

                return new SearchInputBinding((ConstraintLayout) rootView, imageView, editText, constraintLayout);
            }
        } else{
            id = R.id.clearSearchBtn;
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
}
