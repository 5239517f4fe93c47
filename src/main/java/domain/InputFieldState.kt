package domain

import androidx.annotation.StringRes

/**
 * The state of one text input: its [text], whether it shows an error, and which: [browserOpenButton]
 * names the [InputError] (the callers' name for it), [errorMessageRes] the text to show, or [errorMessage] when the
 * server gives the text.
 */
data class InputFieldState(
    val text: String = "",
    val isError: Boolean = false,
    val browserOpenButton: InputError? = null,
    @StringRes val errorMessageRes: Int? = null,
    val errorMessage: String? = null,
)
