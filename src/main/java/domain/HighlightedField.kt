package domain

/** A field of a screen that the user fills by picking a value: the [value] picked and whether the field is highlighted. */
data class HighlightedField<T>(
    val value: T? = null,
    val isHighlighted: Boolean = false,
)
