package o;

import android.view.View;

/** Finds the child view of a generated binding by its id (as the view binding library's ViewBindings). */
public final class getPendingIntent {
    private getPendingIntent() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T read(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
