/*
 * Composable lambda that wraps slot content in a reusable group whose reuse state follows the slot
 * state's isActive. The untyped invoke casts its two arguments to a composer and an Int and
 * forwards them to Content. When active, the content runs with a zero flag; otherwise the composer
 * deactivates the rest of the group.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ReusableSlotContent (internal val state: SubcompositionHost.SlotState, internal val content: Function2<Composer?, Int, Unit>) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?,p2: Any?) : Any {
        Content(p1 as Composer?,(p2 as Number).toInt())
        return Unit
    }

    fun Content(composer: Composer?, index: Int) {
        // Skips the whole body when index masked by 11 equals 2 and the composer reports skipping.
        if ((index and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1750409193,index,-1,"androidx.compose.ui.layout.LayoutNodeSubcompositionsState.subcompose.<anonymous>.<anonymous>.<anonymous> (SubcomposeLayout.kt:477)")
            }
            val isComposing = state.isActive()
            val function: Function2<Composer?,Int, Unit> = content
            composer!!.startReusableGroup(207,isComposing)
            // changed runs before branching, so the stored flag updates every pass, and its result
            // tells deactivateToEndGroup whether activity changed.
            var invalid = composer.changed(isComposing)
            if (isComposing) {
                function.invoke(composer,0)
            } else {
                composer.deactivateToEndGroup(invalid)
            }
            composer.endReusableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
