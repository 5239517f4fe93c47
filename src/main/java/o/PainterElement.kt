/*
 * Builds a composed Modifier that sends hardware key events for a text field to a
 * DrawBehindElement key processor.
 */
package o

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.onKeyEvent
import core.KeyInputBuffer
import core.KeyInputState
import core.TextInputController
import core.TextInputMapping
import core.TextInputValue

object PainterElement {
    /**
     * Adds key event handling for a text field; the key processor is rebuilt on each composition
     * while its state objects are remembered.
     */
    @JvmStatic
    fun textFieldKeyInput(
        modifier: Modifier,
        nestedScrollElement: NestedScrollElement,
        controller: TextInputController,
        value: TextInputValue,
        onValueChange: (TextInputValue) -> Unit,
        editable: Boolean,
        singleLine: Boolean,
        mapping: TextInputMapping,
        layoutElement: LayoutElement,
        imeAction: Int
    ): Modifier = modifier.composed {
        // Because composed runs separately for each element it is applied to, each text field has
        // its own remembered state and buffer.
        val keyInputState = remember { KeyInputState() }
        val keyInputBuffer = remember { KeyInputBuffer() }
        // The arguments are positional, so their order must match the constructor's; onValueChange
        // comes after keyInputBuffer, not where it appears in this function's parameters.
        val keyInput = DrawBehindElement(
            nestedScrollElement,
            controller,
            value,
            editable,
            singleLine,
            keyInputState,
            mapping,
            layoutElement,
            keyInputBuffer,
            onValueChange,
            imeAction
        )
        // The Boolean returned by process tells Compose whether the event was consumed.
        Modifier.onKeyEvent(keyInput::process)
    }
}
