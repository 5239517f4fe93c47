/*
 * Finds the ListenerOwner for the current composition, trying the provided local first, then the
 * view tree, then the context chain.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable

object LocalListenerOwner {
    private val localOwner = CompositionValues.create<ListenerOwner?> { null }

    @Composable
    fun currentListener(): ListenerOwner? {
        return this.localOwner.current ?: ViewTreeListenerOwner.get(AndroidCompositionValues.localView().current)
        ?: AndroidCompositionValues.localContext().current.let { context ->
            var currentContext: Context? = context
            // Walks baseContext links while the context is a ContextWrapper, returning the first
            // one that is a ListenerOwner, or null when none is.
            while (currentContext is ContextWrapper) {
                if (currentContext is ListenerOwner) {
                    return currentContext
                }
                currentContext = currentContext.baseContext
            }
            null
        }
    }

    /**
     * Wraps the owner as a provided value of the local, which currentListener checks before any
     * fallback.
     */
    infix fun getListenerState(listener: ListenerOwner): ProvidedLocal<ListenerOwner?> = this.localOwner.provide(
        listener
    )
}
