/*
 * Finds the ViewModelExtras for a composition. getExtras first reads localViewModelExtras from the
 * composer. If that is null, it walks the ContextWrapper chain of the consumed context. provide
 * returns localViewModelExtras.read applied to the given value.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer

object DefaultViewModelProviderFactory {
    /**
     * getExtras treats a null from this local as nothing provided and falls back to the Context
     * search.
     */
    private val localViewModelExtras: onClearCredential<ViewModelExtras?> = scrollTo.IconCompatParcelizer { null }

    fun getExtras(composer: Composer): ViewModelExtras? {
        // The group opened here is closed before the single return, on both the found and the
        // not-found path.
        composer.startReplaceableGroup(1418020823)
        var current: ViewModelExtras? = composer.consume(localViewModelExtras)
        if (current == null) {
            var context: Context? = composer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
            // walk the ContextWrapper chain until a ViewModelExtras context is found
            while (true) {
                // The loop stops at the first non-wrapper and leaves current null if no wrapper in
                // the chain is a ViewModelExtras. A context that is a ViewModelExtras but not a
                // ContextWrapper is never matched.
                if (context !is ContextWrapper) {
                    break
                } else if (context is ViewModelExtras) {
                    current = context
                    break
                } else {
                    context = context.baseContext
                }
            }
        }
        composer.endReplaceableGroup()
        return current
    }

    fun provide(viewModelExtras: ViewModelExtras): getGoogleApiAvailability<ViewModelExtras?> {
        return localViewModelExtras.read(viewModelExtras)
    }
}
