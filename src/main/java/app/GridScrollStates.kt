package app

import androidx.compose.runtime.Composable

/** Layout snapshot without any measured items. */
val emptyGridLayoutSnapshot: GridLayoutSnapshot = GridLayoutSnapshot(
    null, 0, false, 0.0f,
    object : MeasuredLayout {
        // Zero size and a no-op place, so this layout measures and draws nothing.
        override val width: Int = 0
        override val height: Int = 0
        override val alignmentLines: Map<LayoutAlignmentLine, Int> = LayoutAlignmentLines.defaultMap()

        override fun place() {}
    },
    false, emptyList(), 0, 0, 0, false, ScrollAxis.Vertical, 0, 0
)

/** Remembers a [GridScrollState] at the first item, restored through [GridScrollState.saver]. */
@Composable
fun rememberGridScrollState(): GridScrollState {
    // Both arguments are zero, the first item; the saver supplies any restored position.
    return SaveableStates.rememberSaved(saver = GridScrollState.saver) { GridScrollState(0, 0) }
}
