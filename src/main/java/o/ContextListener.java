/*
 * Listener for navigation events that keeps the Context passed to its constructor.
 */
package o;

import android.content.Context;

public final class ContextListener implements NavControllerViewModel.Listener {
    private final Context context;

    public ContextListener(final Context context) {
        this.context = context;
    }
}
