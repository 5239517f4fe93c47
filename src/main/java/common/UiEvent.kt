package common

/** The content of one form input: its [data], whether it shows an error and which error ([description]). */
data class UiEvent<out T>(
    val data: T,
    val hasError: Boolean = false,
    val description: InputError? = null,
)
