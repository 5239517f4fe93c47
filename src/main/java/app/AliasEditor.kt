package app

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Holds the alias that the user is typing on the alias screen. */
object AliasEditor {

    /** Replaces the typed alias with [value]. */
    @JvmStatic
    fun setInput(input: MutableState<TextFieldValue>, value: TextFieldValue) {
        input.value = value
    }
}
