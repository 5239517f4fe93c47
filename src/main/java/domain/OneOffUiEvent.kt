package domain

import androidx.annotation.StringRes

/**
 * A message that the screen shows once: its [text], whether the dialog has a confirm button, and the
 * string resource of the error to show with it.
 */
data class OneOffUiEvent(
    val text: String,
    val hasConfirmButton: Boolean = false,
    @StringRes val errorMessage: Int? = null,
)
