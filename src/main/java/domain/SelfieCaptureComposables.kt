/*
 * Holds a composable lambda that draws nothing; when not skipped, it only opens and then closes a
 * trace section while tracing is active.
 */
package domain

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object SelfieCaptureComposables {
    /**
     * The setter is internal, so only this module can swap the lambda, and the cast exposes it as
     * a plain function type.
     */
    var emptyContent: (Composer, Int) -> Unit =
        ComposeLambdas.create(-1082690138, false, { composer: Composer, changed: Int ->
            // Nothing relevant changed and the composer may skip: jump over this group
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1082690138, changed, -1, "".intern())
                }
                // Closes the section opened above; tracing is checked again instead of reusing the
                // first result.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as (Composer, Int) -> Unit
        internal set
}
