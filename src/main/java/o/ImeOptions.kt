package o

import common.PlatformImeOptions

/** The options handed to the keyboard for one text input, built by [KeyboardOptions.toImeOptions]. */
data class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Capitalization,
    val autoCorrect: Boolean,
    val inputType: InputType,
    val imeAction: ImeAction,
    val platformImeOptions: PlatformImeOptions?
)
