package domain

/** The action button of the hub screen: whether it shows, its kind, its [title] and what a click does. */
data class ActionButton(
    val isVisible: Boolean = false,
    val type: NextButtonText? = null,
    val title: String? = null,
    val onClick: (() -> Unit)? = null,
)
