package o

import androidx.compose.runtime.tooling.CompositionData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps the recorded compositions weakly, so that a recorded composition that is disposed can be collected.
 */
class CompositionRecordImpl : CompositionRecord {
    private val store: MutableSet<CompositionData> = Collections.newSetFromMap(WeakHashMap())

    override fun compositionDataSet(): MutableSet<CompositionData> = store
}
