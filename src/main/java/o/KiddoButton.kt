package o

/** One of the buttons shown on a child's card screen: its [key], its label and whether it may be used. */
data class KiddoButton(
    val key: String,
    val label: String?,
    val isEnabled: Boolean,
)
