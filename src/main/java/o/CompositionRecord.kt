package o

import androidx.compose.runtime.tooling.CompositionData

/**
 * A record of the compositions that [InspectableWrapper.Inspectable] has seen, for tools that inspect them.
 */
interface CompositionRecord {
    fun compositionDataSet(): Set<CompositionData>
}
