/*
 * Holds an Android Context as a navigation view model provider.
 */
package app;

import android.content.Context;

public final class ContextProvider implements NavControllerViewModel.Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
