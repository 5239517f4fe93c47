/*
 * Tracks saveable-state keys whose providers leave composition, and releases their state through a
 * wrapped holder before the delegated registry's state is saved. The registry is rebuilt from a
 * restored map. The companion saver converts a tracker to that map and back.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

private class ChangeTracker(
    private val registry: ScriptBridge
) : ScriptBridge by registry, WrappedHolder {

    constructor(parent: ScriptBridge?, map: Map<String, List<Any?>>) : this(
        createScriptBridge(map) {
            // With no parent every value counts as saveable; otherwise the parent's canBeSaved
            // decides.
            parent?.canBeSaved(it) ?: true
        }
    )

    /**
     * Must be assigned before SaveableStateProvider or releaseValue is called; both throw
     * IllegalArgumentException while it is null.
     */
    var wrappedHolder: WrappedHolder? by mutableStateCellOf(null)

    // Keys whose providers have left the composition; their state is released before saving.
    private val pending = mutableSetOf<Any?>()

    override fun savedState(): Map<String, List<Any?>> {
        // If no holder is set, pending keys are not released and the registry's state is returned
        // as it is.
        wrappedHolder?.let {
            for (l in pending) {
                it.releaseValue(l)
            }
        }
        return registry.savedState()
    }

    override fun releaseValue(value: Any?) {
        val wrappedHolder = wrappedHolder
        requireNotNull(wrappedHolder) { "null wrappedHolder" }
        wrappedHolder.releaseValue(value)
    }

    companion object {
        fun saver(parent: ScriptBridge) = stateSaver<ChangeTracker, Map<String, List<Any?>>>(
            {
                // An empty map becomes null, so nothing is stored for this tracker.
                it.savedState().ifEmpty { null }
            },
            {
                ChangeTracker(parent, it)
            }
        )
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val wrappedHolder = wrappedHolder
        requireNotNull(wrappedHolder) { "null wrappedHolder" }
        wrappedHolder.SaveableStateProvider(key, content)
        // Entering removes the key from pending; disposing adds it back, so its state is released
        // at the next save.
        val effect: EffectScope.() -> EffectDisposal = {
            pending.remove(key)
            object : EffectDisposal {
                override fun dispose() {
                    pending.add(key)
                }
            }
        }
        EffectCalls.dispatch(arrayOf(key, effect, currentComposer, 8), 395441144, -395441144, 8)
    }
}
