package app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize

/** Holds the size that a layout measured last, as snapshot state, so that what reads it follows each new measure. */
class LayoutSizeHolder {
    private val sizeState = SizeState()

    fun sizeState(): SizeState = sizeState

    /** The measured size; [update] stores the size of the latest measure pass. */
    class SizeState {
        private var size: IntSize by mutableStateOf(IntSize.Zero)

        fun update(size: IntSize) {
            this.size = size
        }

        fun value(): IntSize = size
    }
}
