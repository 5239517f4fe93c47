/*
 * Runs a composable body with a given Placement value supplied through the composition local from
 * Scaffolds.placementLocal(). When invoked, it either skips the group or wraps that provide call
 * in trace markers.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PlacementProvider(
    private val placement: Placement,
    private val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // When the change bits equal 2 and the composer is skipping, nothing changed, so the
        // earlier output is kept and content is not run.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1617485343, flags, -1,
                "androidx.compose.material.ScaffoldLayoutWithMeasureFix.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:535)"
            )
        }

        val provided: ProvidedEntry<Placement> = Scaffolds.placementLocal().provides(placement)
        LocalProviders.provide(provided, content, composer, 0)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
