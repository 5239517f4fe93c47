/*
 * Provides, under the parent-callback key, a callback that runs onEvent and then the callback
 * currentValue returns for that key.
 */
package o

internal class CallbackChainNode(var onEvent: (CallbackValue) -> Unit) : ElementTree.Node(),
    LocalProviderNode {

    /**
     * An inactive node drops the event entirely, calling neither onEvent nor the next callback.
     */
    private val chainedCallback: (CallbackValue) -> Unit = { value ->
        if (isActive()) {
            onEvent(value)
            currentCallback()?.invoke(value)
        }
    }

    private val localValues: LocalMap =
        LocalMaps.localMapOf(LocalEntries.entryOf(CallbackLocals.parentCallbackKey(), chainedCallback))

    override fun providedLocals(): LocalMap {
        return localValues
    }

    // The callback provided by an enclosing node, only while this node is active
    private fun currentCallback(): ((CallbackValue) -> Unit)? {
        if (isActive()) {
            return currentValue(CallbackLocals.parentCallbackKey()) as ((CallbackValue) -> Unit)?
        }
        return null
    }
}
