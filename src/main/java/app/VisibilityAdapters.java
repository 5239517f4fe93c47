package app;

import android.view.View;

/** Visibility binding adapters of the app's generated bindings. */
public final class VisibilityAdapters {
    private VisibilityAdapters() {
    }

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    public static void showWhen(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
