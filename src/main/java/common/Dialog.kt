package common

/**
 * A dialog of the banners screen: whether it shows, the banner button it is about, its text and confirm label,
 * and what confirming does.
 */
data class Dialog(
    val visible: Boolean = false,
    val id: ButtonType? = null,
    val text: String = "",
    val yes: String = "",
    val onClick: () -> Unit = {},
) {
    /** The text of the dialog, in the form of a call. */
    fun title(): String = text
}
