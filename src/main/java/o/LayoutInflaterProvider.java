package o;

import android.view.LayoutInflater;

/**
 * Gives a LayoutInflater for the application context that the app stores at start-up.
 */
public final class LayoutInflaterProvider {
    private LayoutInflaterProvider() {
    }

    public static LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(core.AppContextHolder.Companion.getAppContext());
    }
}
