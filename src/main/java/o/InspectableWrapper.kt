package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.platform.LocalInspectionMode

object InspectableWrapper {
    /**
     * Records the current composition in [compositionRecord] and runs [content] with the
     * inspection mode and the recorded compositions provided.
     */
    @JvmStatic
    @Composable
    fun Inspectable(
        compositionRecord: CompositionRecord,
        content: @Composable () -> Unit
    ) {
        // Parameter information is switched on before recording, so the recorded data carries call
        // arguments.
        currentComposer.collectParameterInformation()
        // Throws ClassCastException for any CompositionRecord that is not a CompositionRecordImpl.
        val store = (compositionRecord as CompositionRecordImpl).compositionDataSet()
        store.add(currentComposer.compositionData)
        CompositionLocalProvider(
            LocalInspectionMode provides true,
            LocalInspectionTables provides store,
            content = content
        )
    }
}
