package o

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

/**
 * Turns a tap position into a character offset of the current layout and reports it.
 */
internal class TapOffsetHandler(
    private val clickState: CreatePublicKeyCredentialException<TextLayoutResult?>,
    private val onOffset: (Int) -> Unit
) : Function1<Offset, Unit> {
    override fun invoke(p1: Offset) {
        write(p1)
    }

    /**
     * If no layout has been stored yet, onOffset is not called.
     */
    fun write(position: Offset) {
        clickState.read()?.let {
            onOffset(it.getOffsetForPosition(position))
        }
    }
}
