/*
 * Builds a view model provider from a context-backed loader and back stack source.
 */
package o;

import android.content.Context;

public final class NavBackStackEntryFactory {
    public static final ViewModelGroup.Provider create(Context context) {
        // Both parts are built from the same context; the second comes from
        // NavBackStackEntrySavedStateViewModel.RemoteActionCompatParcelizer.
        return (ViewModelGroup.Provider) new ContextViewModelProvider((LoaderSource) new ContextLoader(context), (BackStackEntrySource) NavBackStackEntrySavedStateViewModel.RemoteActionCompatParcelizer(context));
    }
}
