/*
 * Offers four static lookups, and each passes the root view and id straight to
 * ViewBindings.findChildViewById, so all four give the same result for the same arguments; the
 * view type T is inferred from the call site and is not checked here.
 */
package app;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a child of a view binding's root by id: the library's ViewBindings.findChildViewById. */
public final class ViewLookup {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
